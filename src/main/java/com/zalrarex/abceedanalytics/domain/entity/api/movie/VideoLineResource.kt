/*
 * Serializable video line that converts itself into a conversation line, keeping its id, texts and
 * voice and converting its character.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLineResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLineVoiceResource
import com.zalrarex.abceedanalytics.utils.extension.normalizeLineBreaks
import kotlinx.serialization.Serializable

@Serializable
data class VideoLineResource(
    val id: Int,
    val character: VideoCharacterResource,
    val english_text: String,
    val japanese_text: String,
    val voice: ConversationLineVoiceResource,
) {
    fun convertConversationLineResource(): ConversationLineResource {
        // The fixed "normal" value and the default AI name fill conversation fields that a video
        // line has no data for, and only the Japanese text has its line breaks normalized.
        return ConversationLineResource(
            id,
            character.convertConversationCharacterResource(),
            "normal",
            english_text,
            japanese_text.normalizeLineBreaks(),
            voice,
            DEFAULT_AI_NAME,
        )
    }

    companion object {
        /**
         * Every converted line gets this same AI name.
         */
        private const val DEFAULT_AI_NAME = "Mike"
    }
}
