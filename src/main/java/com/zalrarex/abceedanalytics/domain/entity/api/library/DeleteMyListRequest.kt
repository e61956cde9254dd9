/*
 * Serializable body holding a list of book id strings under the JSON key id_books.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.library

import kotlinx.serialization.Serializable

@Serializable
data class DeleteMyListRequest(
    val id_books: List<String>
)
