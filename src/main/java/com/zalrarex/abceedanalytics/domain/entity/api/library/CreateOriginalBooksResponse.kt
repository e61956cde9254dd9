/*
 * Serializable payload with a single book id string under the JSON key id_book, since the property
 * name is used as the key.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.library

import kotlinx.serialization.Serializable

@Serializable
data class CreateOriginalBooksResponse(
    val id_book: String
)
