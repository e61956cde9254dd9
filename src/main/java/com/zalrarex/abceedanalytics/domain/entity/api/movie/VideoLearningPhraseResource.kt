/*
 * Serializable record of one video phrase: its start and end positions, English and Japanese text,
 * and a question that may be null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class VideoLearningPhraseResource(
    val id: Int,
    val start_position: Double,
    val end_position: Double,
    val english_text: String,
    val japanese_text: String,
    val question: VideoLearningPhraseQuestionResource?,
)
