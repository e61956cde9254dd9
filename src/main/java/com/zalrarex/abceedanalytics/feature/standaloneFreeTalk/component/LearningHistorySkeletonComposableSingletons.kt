/*
 * Holds one lambda that renders LearningHistorySkeleton with no arguments.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable

object LearningHistorySkeletonComposableSingletons {

    internal val skeletonContent: @Composable () -> Unit = {
        LearningHistorySkeleton()
    }
}
