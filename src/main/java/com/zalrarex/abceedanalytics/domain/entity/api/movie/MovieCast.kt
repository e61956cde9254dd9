/*
 * A kotlinx-serializable cast entry with two name strings and a nullable image URL.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class MovieCast(
    val image_url: String?,
    val name: String,
    val name_ja: String
)
