/*
 * Serializable record of a drama episode's phrase-learning progress: a test id, its current level,
 * and a list of per-level entries.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class PhraseLearningProgressDramaEpisodeResource(
    val id_test: String,
    val current_level: PhraseLearningLevel,
    val levels: List<PhraseLearningProgressDramaEpisodeLevelResource>
)
