/*
 * Serializable body of book id strings under id_books; the list is written in the order it is
 * given.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.library

import kotlinx.serialization.Serializable

@Serializable
data class SortMyListOrderRequest(
    val id_books: List<String>
)
