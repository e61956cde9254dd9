/*
 * Serializable request body carrying a training id and the submitted conversation answers.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationLevelCheckRequest(
    val training_id: Int,
    val answers: List<ConversationTrainingResult>,
)
