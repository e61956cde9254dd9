/*
 * Plain data class pairing a PhraseLearningLevel with a list of EpisodeAcquireRate entries.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

data class PhraseLearningProgressSeasonLevelSummaryResource(
    val level: PhraseLearningLevel,
    val episodes: List<EpisodeAcquireRate>
)
