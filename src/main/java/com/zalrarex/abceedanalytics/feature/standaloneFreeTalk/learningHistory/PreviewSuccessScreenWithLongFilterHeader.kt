/*
 * Previews the Success state with a filter header whose text is a long repeated title, to check
 * how the header lays out text much longer than the standard preview header.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningHistory

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningHistoryContract

@Preview
@Composable
private fun PreviewSuccessScreenWithLongFilterHeader() {
    // Same count and list as PreviewSuccessScreenWithFilterHeader; only the header differs, built
    // inline here instead of through previewFilterHeader, and onIntent again ignores every intent.
    StandaloneFreeTalkLearningHistoryScreen(
        state = StandaloneFreeTalkLearningHistoryContract.State(
            completedCount = 10,
            screenState = StandaloneFreeTalkLearningHistoryContract.ScreenState.Success(
                historyList = previewHistoryList(),
            ),
            filterHeaderUiModel = StandaloneFreeTalkLearningHistoryContract.FilterHeaderUiModel(
                text = "タイトルタイトルタイトルタイトルタイトルタイトルタイトルタイトルタイトルタイトルタイトル",
                iconResName = "",
            ),
        ),
        onIntent = {},
    )
}
