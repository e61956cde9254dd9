package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningHistoryContract

object LearningHistoryItemComposableSingletons {

    /**
     * dateText is passed as preformatted text, not a timestamp; characterImageUrl is empty and
     * evaluationLabel is a single letter.
     */
    internal val lambda_507005425: @Composable () -> Unit = {
        LearningHistoryItem(
            item = StandaloneFreeTalkLearningHistoryContract.HistoryItemUiModel(
                conversationId = 1,
                dateText = "2024/08/15 00:05",
                title = "ランゲージエクスチェンジ",
                characterImageUrl = "",
                evaluationLabel = "A"
            ),
            onClick = {}
        )
    }
}
