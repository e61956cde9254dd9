/*
 * Previews LearningHistoryItem with the same sample HistoryItemUiModel as
 * LearningHistoryItemDefaultPreview, but it passes isTagAbceedJobMatch = false explicitly. This
 * preview therefore stays the same even if that parameter's default changes.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningHistoryContract

@Preview(showBackground = true)
@Composable
fun LearningHistoryItemPreview() {
    LearningHistoryItem(
        item = StandaloneFreeTalkLearningHistoryContract.HistoryItemUiModel(
            id = 1,
            datetime = "2024/08/15 00:05",
            title = "ランゲージエクスチェンジ",
            score = "",
            rank = "A"
        ),
        onItemClick = {},
        isTagAbceedJobMatch = false
    )
}
