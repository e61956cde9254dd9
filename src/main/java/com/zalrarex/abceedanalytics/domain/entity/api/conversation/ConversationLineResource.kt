/*
 * Holds one decoded conversation line for kotlinx.serialization, and the snake_case property names
 * are the serialized keys themselves. Speaker, voice and both texts may be null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationLineResource(
    val id: Int,
    val character: ConversationCharacterResource?,
    val facial_expression: String,
    val english_text: String?,
    val japanese_text: String?,
    val voice: ConversationLineVoiceResource?,
    val display_character_name: String
) {
    companion object {
        /**
         * Holds the expression string "normal"; decoding does not put it in place of a missing
         * facial_expression.
         */
        const val DEFAULT_FACE_EXPRESSION = "normal"
    }
}
