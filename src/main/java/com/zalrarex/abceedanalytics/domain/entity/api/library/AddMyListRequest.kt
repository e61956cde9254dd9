/*
 * Serializable request body carrying a single book identifier in its id_book field.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.library

import kotlinx.serialization.Serializable

@Serializable
data class AddMyListRequest(
    val id_book: String
)
