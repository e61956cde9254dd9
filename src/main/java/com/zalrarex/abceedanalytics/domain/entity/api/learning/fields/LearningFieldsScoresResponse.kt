/*
 * Models a scores response with per-category scores, daily histories, pass rate and target score,
 * all nullable.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.learning.fields

import kotlinx.serialization.Serializable

/**
 * Property names serve directly as serialized keys, hence the snake_case ones.
 */
@Serializable
data class LearningFieldsScoresResponse(
    val categories: List<ScoreByCategory>?,
    val histories: List<DailyScore>?,
    val pass_rate: Float?,
    val target_score: Int?,
    val recommended_category_test_types: List<String>?,
)
