/*
 * Serializable request body carrying a single English text under the key english_text.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationCreateVoiceRequest(
    val english_text: String,
)
