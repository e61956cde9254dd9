package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable

object LearningHistoryEmptyViewComposableSingletons {

    /**
     * LearningHistoryEmptyView takes no arguments, so one shared lambda covers it.
     */
    internal val lambda_1761415273: @Composable () -> Unit = {
        LearningHistoryEmptyView()
    }
}
