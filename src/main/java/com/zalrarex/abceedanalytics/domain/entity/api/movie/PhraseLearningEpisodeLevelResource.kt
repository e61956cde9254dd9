/*
 * Pairs a phrase-learning level with how many questions it has.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class PhraseLearningEpisodeLevelResource(
    val level: PhraseLearningLevel,
    val question_count: Int
)
