/*
 * Holds one paragraph as paired en and ja strings, both required and non-null when decoding.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable data class VideoSceneParagraphResource(
    val en: String,
    val ja: String
)
