/*
 * Plain data holder pairing id_user with id_book, with no Serializable annotation.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.record

data class RecordBookRequest(
    val id_user: String,
    val id_book: String
)
