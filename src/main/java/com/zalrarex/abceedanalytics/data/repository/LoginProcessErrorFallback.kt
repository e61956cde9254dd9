package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse

// Error yields a partial result (user response only).
internal class LoginProcessErrorFallback(private val userBasicResponse: UserBasicResponse) :
    (Throwable) -> LoginProcessResult {
    /**
     * The throwable is discarded. Every other LoginProcessResult field keeps its default.
     */
    override fun invoke(it: Throwable) = LoginProcessResult(userBasicResponse = userBasicResponse)
}
