/*
 * Serializable pair of two plain strings, en and ja.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class VideoPhraseParagraphResource(
    val en: String,
    val ja: String,
)
