/*
 * Serializable record pairing transcription_text with model_text, an EvaluateResult and feedback
 * that defaults to null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationPronounceEvaluationResource(
    val transcription_text: String,
    val model_text: String,
    val evaluate_result: EvaluateResult,
    val feedback: String? = null
)
