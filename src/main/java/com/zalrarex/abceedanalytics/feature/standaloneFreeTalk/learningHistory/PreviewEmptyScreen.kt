/*
 * Renders the learning history screen in its Empty state for the IDE preview, with a null
 * completed count and the State default for filterHeaderUiModel.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningHistory

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningHistoryContract

@Preview
@Composable
private fun PreviewEmptyScreen() {
    // onIntent is a no-op, so any intent the screen raises is ignored in the preview.
    StandaloneFreeTalkLearningHistoryScreen(
        state = StandaloneFreeTalkLearningHistoryContract.State(
            completedCount = null,
            screenState = StandaloneFreeTalkLearningHistoryContract.ScreenState.Empty,
        ),
        onIntent = {},
    )
}
