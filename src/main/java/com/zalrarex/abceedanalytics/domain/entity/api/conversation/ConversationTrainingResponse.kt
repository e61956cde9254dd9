/*
 * Groups a training with its introduction lines, questions, retry lines, background image URL and
 * bgm URL; kotlinx-serializable, with JSON keys matching the snake_case property names.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationTrainingResponse (
    val training: ConversationTrainingResource,
    val introduction_lines: List<ConversationLineResource>,
    val questions: List<ConversationQuestionResource>,
    val retry_lines: List<ConversationLineResource>,
    val bg_image_url: String,
    val bgm_url: String
)
