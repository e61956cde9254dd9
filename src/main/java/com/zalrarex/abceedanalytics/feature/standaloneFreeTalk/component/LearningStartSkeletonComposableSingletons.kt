/*
 * Holds one lambda that renders LearningStartSkeleton with no arguments.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable

object LearningStartSkeletonComposableSingletons {

    internal val skeletonContent: @Composable () -> Unit = {
        LearningStartSkeleton()
    }
}
