/*
 * Action that starts a book detail for one book id with an optional Via; uid() returns the id
 * alone, so via plays no part in it.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.detail

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.utils.Via

data class BookDetailBeginAction(
        val idBook: String,
        val via: Via?,
) : FluxAction {
    override fun uid(): String {
        return this.idBook
    }
}
