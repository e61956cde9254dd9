/*
 * Previews LearningHistoryFilterHeader with a title made of one word repeated many times, so the
 * header shows text far longer than in LearningHistoryFilterHeaderMeetingPreview.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
fun LearningHistoryFilterHeaderTitlePreview() {
    LearningHistoryFilterHeader(title = "タイトルタイトルタイトルタイトルタイトルタイトルタイトルタイトルタイトルタイトルタイトルタイトル", jobId = "")
}
