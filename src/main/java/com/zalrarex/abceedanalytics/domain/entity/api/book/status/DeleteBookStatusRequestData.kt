/*
 * Carries the user and book identifiers for a status deletion request.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.status

data class DeleteBookStatusRequestData(
    val id_user: String,
    val id_book: String
)
