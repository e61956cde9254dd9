/*
 * Previews the Empty learning history screen with a completed count of 10 and a filter header from
 * previewFilterHeader, so the empty state can be checked alongside a count and header.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningHistory

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningHistoryContract

@Preview
@Composable
private fun PreviewEmptyScreenWithFilterHeader() {
    // Only completedCount and filterHeaderUiModel differ from PreviewEmptyScreen; onIntent is a
    // no-op.
    StandaloneFreeTalkLearningHistoryScreen(
        state = StandaloneFreeTalkLearningHistoryContract.State(
            completedCount = 10,
            screenState = StandaloneFreeTalkLearningHistoryContract.ScreenState.Empty,
            filterHeaderUiModel = previewFilterHeader(),
        ),
        onIntent = {},
    )
}
