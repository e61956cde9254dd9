/*
 * Holds one speaking-scoring result that pairs transcribed speech with model English text and an
 * evaluation.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

/**
 * Property names are used directly as JSON keys, and feedback may be missing from the input
 * because it defaults to null.
 */
@Serializable
data class SpeakingScoring(
    val transcription_text: String,
    val model_english_text: String,
    val evaluate_result: EvaluateResult,
    val feedback: String? = null
)
