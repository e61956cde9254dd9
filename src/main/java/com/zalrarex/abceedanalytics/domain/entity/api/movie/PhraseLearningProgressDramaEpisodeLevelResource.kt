/*
 * Serializable per-level record of clear and incomplete counts, tagged with the
 * PhraseLearningLevel it describes.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class PhraseLearningProgressDramaEpisodeLevelResource(
    val level: PhraseLearningLevel,
    val clear_count: Int,
    val incomplete_count: Int,
)
