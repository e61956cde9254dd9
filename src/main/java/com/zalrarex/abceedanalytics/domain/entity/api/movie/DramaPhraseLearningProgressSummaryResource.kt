/*
 * Serializable progress summary: a list of per-episode progress records plus a nullable episode
 * id.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class DramaPhraseLearningProgressSummaryResource(
    val episodes: List<PhraseLearningProgressDramaEpisodeResource>,
    val current_episode_id_test: String?
)
