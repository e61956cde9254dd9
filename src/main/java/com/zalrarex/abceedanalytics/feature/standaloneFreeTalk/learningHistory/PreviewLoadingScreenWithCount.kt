/*
 * Previews the Loading state with completedCount set to 10, to check how the screen renders a
 * known count while its ScreenState is still Loading.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningHistory

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningHistoryContract

@Preview
@Composable
private fun PreviewLoadingScreenWithCount() {
    // Differs from PreviewLoadingScreen only in completedCount; filterHeaderUiModel keeps the
    // State default.
    StandaloneFreeTalkLearningHistoryScreen(
        state = StandaloneFreeTalkLearningHistoryContract.State(
            completedCount = 10,
            screenState = StandaloneFreeTalkLearningHistoryContract.ScreenState.Loading,
        ),
        onIntent = {},
    )
}
