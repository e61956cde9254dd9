package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse

import kotlin.jvm.internal.Lambda

internal class LoginProcessFailureHandler(private val userBasicResponse: UserBasicResponse) :
    Lambda<LoginProcessResult>(1), Function1<Throwable, LoginProcessResult> {
    /**
     * Any login-process error is swallowed, and the result still carries userBasicResponse as
     * userBasicResponse.
     */
    override fun invoke(it: Throwable) =
        LoginProcessResult(userBasicResponse = userBasicResponse)
}
