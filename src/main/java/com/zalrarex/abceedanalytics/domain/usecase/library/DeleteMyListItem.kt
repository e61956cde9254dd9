/*
 * FluxAction carrying the book id string of the single item to delete.
 */
package com.zalrarex.abceedanalytics.domain.usecase.library

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class DeleteMyListItem(
    val idBook: String,
) : FluxAction
