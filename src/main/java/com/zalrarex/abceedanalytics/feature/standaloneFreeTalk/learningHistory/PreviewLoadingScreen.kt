/*
 * Previews the Loading state of the learning history screen with completedCount null and no filter
 * header given, the bare counterpart of PreviewLoadingScreenWithCount.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningHistory

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningHistoryContract

@Preview
@Composable
private fun PreviewLoadingScreen() {
    // onIntent ignores every intent, so the preview stays static.
    StandaloneFreeTalkLearningHistoryScreen(
        state = StandaloneFreeTalkLearningHistoryContract.State(
            completedCount = null,
            screenState = StandaloneFreeTalkLearningHistoryContract.ScreenState.Loading,
        ),
        onIntent = {},
    )
}
