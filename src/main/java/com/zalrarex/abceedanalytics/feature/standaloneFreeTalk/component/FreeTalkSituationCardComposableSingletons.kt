package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable

object FreeTalkSituationCardComposableSingletons {

    /**
     * The two sample cards differ only in title and isCompleted, so both values of that flag
     * render; the image URLs stay empty.
     */
    internal val lambda_448595636: @Composable () -> Unit = {
        FreeTalkSituationCard(
            title = "スタンドアップミーティング",
            listBackgroundImageUrl = "",
            characterImageUrl = "",
            isCompleted = true,
            onClick = {}
        )
    }

    internal val lambda_1405359913: @Composable () -> Unit = {
        FreeTalkSituationCard(
            title = "プロジェクトの遅延に対応する",
            listBackgroundImageUrl = "",
            characterImageUrl = "",
            isCompleted = false,
            onClick = {}
        )
    }

    /**
     * The skeleton variant takes no situation and no callback.
     */
    internal val lambda_609361718: @Composable () -> Unit = {
        FreeTalkSituationCardSkeleton()
    }
}
