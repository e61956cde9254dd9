/*
 * Carries a composite conversation evaluation; snake_case property names are the serialized keys,
 * as no @SerialName renames them.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationCompositeEvaluationResource(
    val evaluate_result: EvaluateResult,
    val corrected_text: String,
    val feedback: String,
    val missions: List<ConversationCompressionMissionResultResource>,
)
