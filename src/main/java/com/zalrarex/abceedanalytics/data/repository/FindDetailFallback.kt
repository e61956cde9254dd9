/*
 * Acts as an error handler for a book-detail request: it returns the cached detail if one was
 * given, and otherwise rethrows the original throwable.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse

class FindDetailFallback(private val cachedData: BookDetailResponse?) : Function1<Throwable, BookDetailResponse> {
    override fun invoke(it: Throwable): BookDetailResponse {
        return cachedData ?: throw it
    }
}
