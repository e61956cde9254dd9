/*
 * Holds one lambda that renders OriginalSituationLearningStartSkeleton with no arguments.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable

object OriginalSituationLearningStartSkeletonComposableSingletons {

    internal val skeletonContent: @Composable () -> Unit = {
        OriginalSituationLearningStartSkeleton()
    }
}
