/*
 * Serializes the per-question results as one list under the answers key.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationTrainingResultRequest(
    val answers: List<ConversationTrainingResult>
)
