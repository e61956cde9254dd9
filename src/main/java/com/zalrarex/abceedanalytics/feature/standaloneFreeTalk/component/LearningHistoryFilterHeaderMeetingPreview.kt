/*
 * Previews LearningHistoryFilterHeader with a short Japanese title;
 * LearningHistoryFilterHeaderTitlePreview passes the same header a much longer title.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
fun LearningHistoryFilterHeaderMeetingPreview() {
    LearningHistoryFilterHeader(title = "会議でのプレゼンテーション", jobId = "")
}
