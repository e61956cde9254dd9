/*
 * Holds a no-argument composable lambda that renders AchievementCriteriaSection with the fixed
 * criteria value C.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkAssignedTaskAchievementCriteria

internal val achievementCriteriaSectionContent: @Composable () -> Unit = {
    AchievementCriteriaSection(StandaloneFreeTalkAssignedTaskAchievementCriteria.C)
}
