/*
 * Bundles a user id, a book name and an image URL into one request payload.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.original

data class BookAddOriginalRequestData(
    val id_user: String,
    val name_book: String,
    val img_url: String
)
