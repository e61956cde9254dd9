package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningHistoryContract

object LearningHistoryItemComposableSingletons {

    /**
     * completedAtText is passed as preformatted text, not a timestamp; secondLineText is empty and
     * category is a single letter.
     */
    internal val lambda_507005425: @Composable () -> Unit = {
        LearningHistoryItem(
            item = StandaloneFreeTalkLearningHistoryContract.HistoryItemUiModel(
                id = 1,
                completedAtText = "2024/08/15 00:05",
                title = "ランゲージエクスチェンジ",
                secondLineText = "",
                category = "A"
            ),
            onClick = {}
        )
    }
}
