package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract

object FreeTalkSituationCardComposableSingletons {

    /**
     * The two sample cards differ only in id, title and isAllCaughtUp, so both values of that flag
     * render; secondLineText and category stay empty.
     */
    internal val lambda_448595636: @Composable () -> Unit = {
        FreeTalkSituationCard(
            situation = StandaloneFreeTalkSituationListContract.FreeTalkSituationCardUiModel(
                id = 1,
                title = "スタンドアップミーティング",
                secondLineText = "",
                category = "",
                isAllCaughtUp = true
            ),
            onClick = {}
        )
    }

    internal val lambda_1405359913: @Composable () -> Unit = {
        FreeTalkSituationCard(
            situation = StandaloneFreeTalkSituationListContract.FreeTalkSituationCardUiModel(
                id = 2,
                title = "プロジェクトの遅延に対応する",
                secondLineText = "",
                category = "",
                isAllCaughtUp = false
            ),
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
