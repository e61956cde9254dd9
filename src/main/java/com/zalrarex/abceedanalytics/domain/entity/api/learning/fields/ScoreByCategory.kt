/*
 * Holds one category's score as a serializable record, nesting daily history points and
 * sub-category points; every field accepts null values.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.learning.fields

import kotlinx.serialization.Serializable

@Serializable
data class ScoreByCategory(
    val accuracy_rate: Float?,
    val histories: List<DailyPoint>?,
    val name: String?,
    val recommended_test_type: String?,
    val sub_categories: List<SubCategoryPoint>?,
    val target_points: Int?,
)
