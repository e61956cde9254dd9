/*
 * Data-class action wrapping a BookDetailResponse, so its equality follows that response; uid()
 * returns the response's id_book.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.detail

import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class BookDetailChildBeginAction(
    val detail: BookDetailResponse,
) : FluxAction{
    override fun uid(): String {
        return detail.id_book
    }
}
