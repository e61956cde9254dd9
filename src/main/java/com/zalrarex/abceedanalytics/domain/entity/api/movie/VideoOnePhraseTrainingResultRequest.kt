/*
 * Carries the result of one training level, a score against full_score, for serialization.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class VideoOnePhraseTrainingResultRequest(
    val level_id: TrainingLevel,
    val score: Int,
    val full_score: Int
)
