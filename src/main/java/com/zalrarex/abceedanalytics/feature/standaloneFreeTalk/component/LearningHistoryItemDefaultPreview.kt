/*
 * Previews one LearningHistoryItem built from a sample HistoryItemUiModel with a no-op click.
 * Unlike LearningHistoryItemPreview, it leaves out isTagAbceedJobMatch, so whatever default
 * LearningHistoryItem declares applies.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningHistoryContract

@Preview(showBackground = true)
@Composable
fun LearningHistoryItemDefaultPreview() {
    LearningHistoryItem(
        item = StandaloneFreeTalkLearningHistoryContract.HistoryItemUiModel(
            id = 1,
            datetime = "2024/08/15 00:05",
            title = "ランゲージエクスチェンジ",
            score = "",
            rank = "A"
        ),
        onItemClick = {}
    )
}
