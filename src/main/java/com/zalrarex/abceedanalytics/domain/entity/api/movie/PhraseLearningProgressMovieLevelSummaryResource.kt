/*
 * Serializable summary of one PhraseLearningLevel: nested lists of DailyAcquireRate values plus an
 * integer acquire_rate_comparation.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class PhraseLearningProgressMovieLevelSummaryResource(
    val level: PhraseLearningLevel,
    val acquire_rates: List<List<DailyAcquireRate>>,
    val acquire_rate_comparation: Int
)
