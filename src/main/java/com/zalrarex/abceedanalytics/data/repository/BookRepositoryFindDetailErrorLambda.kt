package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse

/**
 * The outcome depends on cachedData: a stored response hides the error, otherwise the original
 * throwable propagates.
 */
internal class BookRepositoryFindDetailErrorLambda(
    private val cachedData: BookDetailResponse?
) : (Throwable) -> BookDetailResponse {
    // Falls back to the cached data, rethrowing when there is none
    override fun invoke(it: Throwable): BookDetailResponse {
        return if (cachedData != null) {
            cachedData
        } else {
            throw it
        }
    }
}
