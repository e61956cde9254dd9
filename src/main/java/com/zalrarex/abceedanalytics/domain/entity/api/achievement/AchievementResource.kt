/*
 * Serializable achievement payload whose consecutive-learning section may be null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.achievement

import kotlinx.serialization.Serializable

@Serializable
data class AchievementResource(
    val consecutive_learning: ConsecutiveLearningResource?,
)
