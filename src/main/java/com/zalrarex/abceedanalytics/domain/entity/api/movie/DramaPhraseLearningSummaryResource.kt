/*
 * Serializable phrase-learning summary holding only a list of episode-season resources.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class DramaPhraseLearningSummaryResource(
    val episodes: List<PhraseLearningEpisodeSeasonResource>
)
