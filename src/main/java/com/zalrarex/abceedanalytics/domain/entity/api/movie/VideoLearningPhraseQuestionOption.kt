/*
 * Serializable model of one sorting option: an id, its English text and its voice resource, read
 * under the snake_case property names.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLineVoiceResource
import kotlinx.serialization.Serializable

@Serializable
data class VideoLearningPhraseQuestionOption(
    val id: Int,
    val english_text: String,
    val voice: ConversationLineVoiceResource
)
