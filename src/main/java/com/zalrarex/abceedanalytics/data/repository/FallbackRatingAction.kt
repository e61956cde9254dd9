/*
 * Turns a request failure into the previously cached rating, and rethrows the original error when
 * nothing was cached.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse

internal class FallbackRatingAction(
    private val cachedData: UserRatingResponse?
) : (Throwable) -> UserRatingResponse {
    override fun invoke(error: Throwable): UserRatingResponse {
        return cachedData ?: throw error
    }
}
