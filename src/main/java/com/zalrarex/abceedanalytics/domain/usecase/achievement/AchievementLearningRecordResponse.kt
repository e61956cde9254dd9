/*
 * Pairs an AchievementResource with the request UUID it answers, the value
 * AchievementStore.commitAchievement stores.
 */
package com.zalrarex.abceedanalytics.domain.usecase.achievement

import com.zalrarex.abceedanalytics.domain.entity.api.achievement.AchievementResource
import java.util.UUID

data class AchievementLearningRecordResponse(
    val requestId: UUID,
    val achievement: AchievementResource
)
