package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable

object LearningHistoryHeaderComposableSingletons {

    /**
     * The close callback is a no-op; only the header itself is rendered.
     */
    internal val lambda_1218838979: @Composable () -> Unit = {
        LearningHistoryHeader(
            {}
        )
    }
}
