/*
 * Serializable per-level summary pairing a phrase-learning level with its clear and incomplete
 * counts.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class PhraseLearningProgressLevelSummaryResource(
    val level: PhraseLearningLevel,
    val clear_count: Int,
    val incomplete_count: Int
)
