/*
 * Request body that carries a single non-null text field.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.videos

data class VideoTranscriptAiExplanationRequest(
    val text: String,
)
