package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable

object SituationDetailCardComposableSingletons {

    /**
     * summary is a long escaped string; unlike OriginalSituationDetailCard, no roleName or
     * opponentName is passed.
     */
    internal val lambda_2056628667: @Composable () -> Unit = {
        SituationDetailCard(
            title = "会議でのプレゼンテーション",
            summary = "\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30",
            background = "",
            firstOpponent = "",
            userRoleName = "Mike"
        )
    }
}
