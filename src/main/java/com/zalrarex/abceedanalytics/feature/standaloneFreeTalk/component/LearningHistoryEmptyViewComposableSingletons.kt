/*
 * Holds one lambda that renders LearningHistoryEmptyView with no arguments.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable

object LearningHistoryEmptyViewComposableSingletons {

    internal val emptyViewContent: @Composable () -> Unit = {
        LearningHistoryEmptyView()
    }
}
