/*
 * Serializable summary holding a list of level progress entries and the current
 * PhraseLearningLevel.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class PhraseLearningProgressSummaryResource(
    val progress: List<PhraseLearningProgressLevelSummaryResource>,
    val current_level: PhraseLearningLevel
)
