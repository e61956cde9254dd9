/*
 * Holds a composable lambda that renders AssignedTaskOriginalSituationLearningStartSkeleton,
 * passing it no arguments.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable

internal val assignedTaskOriginalSituationLearningStartSkeletonContent: @Composable () -> Unit = {
    AssignedTaskOriginalSituationLearningStartSkeleton()
}
