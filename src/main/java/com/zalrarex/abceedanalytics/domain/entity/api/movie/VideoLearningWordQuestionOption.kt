/*
 * Serializable answer choice: its display text and whether it is correct.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class VideoLearningWordQuestionOption(
    val text: String,
    val is_correct: Boolean,
)
