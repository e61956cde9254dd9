/*
 * Previews the learning history screen in its Error state with a null completed count, leaving
 * filterHeaderUiModel at the State default.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningHistory

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningHistoryContract

@Preview
@Composable
private fun PreviewErrorScreen() {
    // The empty onIntent lambda drops every intent, so no action in the preview has any effect.
    StandaloneFreeTalkLearningHistoryScreen(
        state = StandaloneFreeTalkLearningHistoryContract.State(
            completedCount = null,
            screenState = StandaloneFreeTalkLearningHistoryContract.ScreenState.Error,
        ),
        onIntent = {},
    )
}
