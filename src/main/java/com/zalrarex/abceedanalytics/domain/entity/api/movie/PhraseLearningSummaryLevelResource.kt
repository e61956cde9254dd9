/*
 * Pairs a PhraseLearningLevel with its question count for kotlinx.serialization decoding.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class PhraseLearningSummaryLevelResource(
    val level: PhraseLearningLevel,
    val question_count: Int
)
