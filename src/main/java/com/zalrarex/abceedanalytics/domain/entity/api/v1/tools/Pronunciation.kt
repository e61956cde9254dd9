/*
 * Holds an immutable key, script and speech_text, and is carried in lists by
 * PronunciationFeedbackRequest.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.tools

data class Pronunciation(
    val key: String,
    val script: String,
    val speech_text: String
)
