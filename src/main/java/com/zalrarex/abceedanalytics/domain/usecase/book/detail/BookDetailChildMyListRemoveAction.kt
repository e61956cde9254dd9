/*
 * Same shape as the add action: one book id and an inherited uid().
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.detail

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class BookDetailChildMyListRemoveAction(val idBook: String) : FluxAction
