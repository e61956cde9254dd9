/*
 * Serializable model pairing a test id with its list of episode level resources; property names
 * serve directly as keys.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class PhraseLearningEpisodeSeasonResource(
    val id_test: String,
    val levels: List<PhraseLearningEpisodeLevelResource>
)
