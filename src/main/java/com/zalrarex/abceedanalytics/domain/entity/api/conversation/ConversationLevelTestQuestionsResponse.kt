/*
 * Serializable response listing level test questions with their training id, bg_image_url and
 * bgm_url strings.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationLevelTestQuestionsResponse(
    val questions: List<ConversationQuestionResource>,
    val training_id: Int,
    val bg_image_url: String,
    val bgm_url: String,
)
