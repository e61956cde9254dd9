/*
 * Holds one explanation line as a role, its text and an integer id.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.videos

data class VideoTranscriptAiExplanationLineResource(
    val role: String,
    val text: String,
    val id: Int,
)
