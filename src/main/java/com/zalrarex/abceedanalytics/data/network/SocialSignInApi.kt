/*
 * Declares Retrofit calls for social sign-in: one fetches a sign-in nonce, and one sends an
 * authentication request for the current user.
 */
package com.zalrarex.abceedanalytics.data.network

import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.entity.api.socialSignIn.SignInNoncesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.socialSignIn.UserAuthenticationsRequest
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse

interface SocialSignInApi {
    @HTTP(method = "PUT", path = "v1/users/me/oauth", hasBody = true)
    fun postV1UserAuthentications(
        @Body request: UserAuthenticationsRequest,
    ): Observable<UserBasicResponse>

    @POST("v1/signin_nonces")
    fun postV1SignInNonces(): Observable<SignInNoncesResponse>
}
