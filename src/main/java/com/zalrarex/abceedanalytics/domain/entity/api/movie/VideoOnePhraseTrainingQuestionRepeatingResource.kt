/*
 * Serializable data carrying a single text string for a repeating question.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class VideoOnePhraseTrainingQuestionRepeatingResource(
    val text: String,
)
