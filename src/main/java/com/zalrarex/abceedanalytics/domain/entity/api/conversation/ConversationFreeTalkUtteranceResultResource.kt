/*
 * Carries an utterance's English text, Japanese text and feedback as three non-null strings, none
 * with a default value.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationFreeTalkUtteranceResultResource(
    val english_text: String,
    val japanese_text: String,
    val feedback: String,
)
