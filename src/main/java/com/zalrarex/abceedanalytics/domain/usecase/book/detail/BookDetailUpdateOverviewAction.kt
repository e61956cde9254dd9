/*
 * Action carrying a BooksContentsOverViewResponse, identified by its book and its purchase flag.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.detail

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class BookDetailUpdateOverviewAction(
    val overview: BooksContentsOverViewResponse,
) : FluxAction {
    override fun uid(): String {
        // For example, id_book "B1" with has_purchased true gives "B1:true", so differing
        // has_purchased values give distinct uids.
        return overview.id_book + ":" + overview.has_purchased
    }

}
