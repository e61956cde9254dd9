/*
 * Recovery function for a failed rating load: it returns the cached rating when there is one,
 * otherwise it rethrows the original error.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse

class FindRatingEarlyFallback(
    private val cachedData: UserRatingResponse?,
) : (Throwable) -> UserRatingResponse {
    override fun invoke(it: Throwable): UserRatingResponse = cachedData ?: throw it
}
