/*
 * Wraps a single string whose serialized key is transcription_text, exactly as the property is
 * named.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationPronounceTranscriptionResponse(
    val transcription_text: String
)
