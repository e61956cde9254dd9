/*
 * Serializable payload carrying a goal count of consecutive days.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.achievement

import kotlinx.serialization.Serializable

@Serializable
data class LearningGoalsRequest(
    val goal_consecutive_days: Int,
)
