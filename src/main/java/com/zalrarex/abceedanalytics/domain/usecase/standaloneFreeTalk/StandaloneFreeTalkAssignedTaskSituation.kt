/*
 * Bundles a situation's detail resource with its optional roles, optional achievement grade and an
 * achieved flag, the value returned for an assigned task's situation.
 */
package com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk

import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkSituationDetailResource

data class StandaloneFreeTalkAssignedTaskSituation(
    val situation: StandaloneFreeTalkSituationDetailResource,
    val originalSituation: StandaloneFreeTalkAssignedTaskOriginalSituation?,
    val achievementCriteria: StandaloneFreeTalkAssignedTaskAchievementCriteria?,
    val isAchieved: Boolean
)
