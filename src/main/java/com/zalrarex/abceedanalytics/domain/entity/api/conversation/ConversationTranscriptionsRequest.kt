/*
 * Serializable request pairing audio data with its transcription text and an optional model text.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationTranscriptionsRequest(
    val audio_data: String,
    val model_text: String?,
    val transcription_text: String
)
