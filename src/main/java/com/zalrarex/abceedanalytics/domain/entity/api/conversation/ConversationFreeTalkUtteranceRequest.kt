/*
 * Holds a transcribed utterance; turn_number is optional and null when omitted.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationFreeTalkUtteranceRequest(
    val transcription_text: String,
    val turn_number: Int? = null,
)
