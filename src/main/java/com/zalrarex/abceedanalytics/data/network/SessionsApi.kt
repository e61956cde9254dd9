package com.zalrarex.abceedanalytics.data.network

import D8.e_2
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import b8.o_2
import com.zalrarex.abceedanalytics.domain.entity.api.socialSignIn.SessionsRequest
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.SessionCreateResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.SessionsCreateRequest

interface SessionsApi {

    @POST("v1/sessions/oauth")
    fun postV1Sessions(
        @Body request: SessionsRequest,
    ): o_2<UserBasicResponse>

    /**
     * Authorization comes from the token argument and is sent verbatim, so the value must already
     * include its scheme prefix. This call also carries e_2.
     */
    @e_2
    @POST("v1/sessions/sbeiu")
    fun postSessionsCreate(
        @Header("Authorization") token: String,
        @Body body: SessionsCreateRequest,
    ): o_2<SessionCreateResponse>
}
