/*
 * Serializable payload of audio_data as a String, model_text, a Float confidence and
 * transcription_text.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationPronounceGradingRequest(
    val audio_data: String,
    val model_text: String,
    val confidence: Float,
    val transcription_text: String
)
