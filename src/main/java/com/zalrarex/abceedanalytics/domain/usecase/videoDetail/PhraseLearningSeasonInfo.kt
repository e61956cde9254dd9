/*
 * Holds one season's episode list together with the id of its current episode.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoDetail

data class PhraseLearningSeasonInfo(
    val currentEpisodeIdTest: String,
    val episodeList: List<PhraseLearningEpisodeInfo>,
)
