/*
 * Data-class action naming one book by id; uid() returns that id unchanged.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.detail

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class BookDetailResumeAction(
    val idBook: String,
) : FluxAction{
    override fun uid(): String {
        return this.idBook
    }
}
