/*
 * Groups a transcription, its corrected text, feedback, per-mission results and an overall
 * evaluation for kotlinx serialization.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class CompositionScoring(
    val transcription_text: String,
    val corrected_text: String,
    val feedback: String,
    val missions: List<ConversationCompressionMissionResultResource>,
    val evaluate_result: EvaluateResult,
)
