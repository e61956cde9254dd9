/*
 * Wraps a BookDetailResponse and uses its id_book as uid(); as a plain class it compares by
 * reference, unlike the data-class begin action.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.detail

import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class BookDetailChildResumeAction(
    val detail: BookDetailResponse,
) : FluxAction{
    override fun uid(): String {
        return detail.id_book
    }
}
