/*
 * Serializable option of japanese_text and an is_correct flag, both required when decoding.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationSelectionOptionResource(
    val japanese_text: String,
    val is_correct: Boolean
)
