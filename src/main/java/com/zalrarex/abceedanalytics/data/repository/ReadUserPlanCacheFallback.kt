package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.UsersMePlanResponse

// On error fall back to the cached plan, else rethrow.
internal class ReadUserPlanCacheFallback(
    private val cache: UsersMePlanResponse?
) : (Throwable) -> UsersMePlanResponse {
    /**
     * With no cache, the original error propagates unchanged, so callers still see the failure.
     */
    override fun invoke(e: Throwable) = cache ?: throw e
}
