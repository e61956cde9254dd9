/*
 * Recovers from a failed plan load with the cached plan given at construction. When that cache is
 * null, it rethrows the original error.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.UsersMePlanResponse

import kotlin.jvm.internal.Lambda

internal class ReadUserPlanFallback(
    private val cache: UsersMePlanResponse?
) : Lambda<UsersMePlanResponse>(1), Function1<Throwable, UsersMePlanResponse> {
    override fun invoke(e: Throwable) = cache ?: throw e
}
