/*
 * Serializable request body with a required name plus optional image file and image name.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.library

import kotlinx.serialization.Serializable

@Serializable
data class CreateOriginalBooksRequest(
    val name: String,
    val image_file: String?,
    val image_name: String?,
)
