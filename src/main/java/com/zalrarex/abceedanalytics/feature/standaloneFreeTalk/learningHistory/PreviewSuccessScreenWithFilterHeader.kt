/*
 * Previews the Success state with a completed count of 10 and the header from previewFilterHeader,
 * reusing the same sample list as PreviewSuccessScreen so the two previews differ only in count
 * and header.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningHistory

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningHistoryContract

@Preview
@Composable
private fun PreviewSuccessScreenWithFilterHeader() {
    // onIntent is empty; only the rendered state is under inspection here.
    StandaloneFreeTalkLearningHistoryScreen(
        state = StandaloneFreeTalkLearningHistoryContract.State(
            completedCount = 10,
            screenState = StandaloneFreeTalkLearningHistoryContract.ScreenState.Success(
                historyList = previewHistoryList(),
            ),
            filterHeaderUiModel = previewFilterHeader(),
        ),
        onIntent = {},
    )
}
