/*
 * Previews the Success state of the learning history screen, fed the sample entries returned by
 * previewHistoryList, with a null completed count and the State default for the filter header.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningHistory

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningHistoryContract

@Preview
@Composable
private fun PreviewSuccessScreen() {
    // onIntent is a no-op, so interactions with the listed entries do nothing in the preview.
    StandaloneFreeTalkLearningHistoryScreen(
        state = StandaloneFreeTalkLearningHistoryContract.State(
            completedCount = null,
            screenState = StandaloneFreeTalkLearningHistoryContract.ScreenState.Success(
                historyList = previewHistoryList(),
            ),
        ),
        onIntent = {},
    )
}
