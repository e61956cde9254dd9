package com.zalrarex.abceedanalytics.data.network

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.entity.api.socialSignIn.SessionsRequest
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.SessionCreateResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.SessionsCreateRequest

interface SessionsApi {

    @POST("v1/sessions/oauth")
    fun postV1Sessions(
        @Body request: SessionsRequest,
    ): Observable<UserBasicResponse>

    /**
     * Authorization comes from the token argument and is sent verbatim, so the value must already
     * include its scheme prefix. This call also carries @Deprecated.
     */
    @Deprecated("")
    @POST("v1/sessions/sbeiu")
    fun postSessionsCreate(
        @Header("Authorization") token: String,
        @Body body: SessionsCreateRequest,
    ): Observable<SessionCreateResponse>
}
