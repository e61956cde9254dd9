/*
 * Transcript phrase with float start and end positions, a nested paragraph, and a
 * show_ai_explanation flag, all keys mapped through Moshi.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.videos

import com.squareup.moshi.Json

data class VideoTranscriptPhrase(
    val id: Int,
    @Json(name = "start_position")
    val startPosition: Float,
    @Json(name = "end_position")
    val endPosition: Float,
    val paragraph: VideoPhraseParagraph,
    @Json(name = "show_ai_explanation")
    val showAiExplanation: Boolean,
)
