/*
 * Serializable grading request bundling a transcription, model English and Japanese texts,
 * missions, confidence and question id.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

/**
 * Snake_case property names serve directly as the JSON keys.
 */
@Serializable
data class ConversationCompositionGradingRequest(
    val transcription_text: String,
    val model_english_text: String,
    val model_japanese_text: String,
    val missions: List<ConversationCompressionMissionResource>,
    val confidence: Float,
    val question_id: Int,
)
