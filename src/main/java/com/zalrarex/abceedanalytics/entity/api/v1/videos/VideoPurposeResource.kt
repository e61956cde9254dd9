/*
 * Kotlinx-serializable record whose snake_case property names serve directly as JSON keys, with no
 * renaming annotations.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.videos

import kotlinx.serialization.Serializable

@Serializable
data class VideoPurposeResource(
    val id_books: List<String>,
    val name: String,
    val purpose_key: String,
)
