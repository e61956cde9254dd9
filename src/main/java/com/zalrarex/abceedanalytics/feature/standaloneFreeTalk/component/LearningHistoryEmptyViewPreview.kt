/*
 * Shows LearningHistoryEmptyView in the Compose preview with only its default parameters, over a
 * drawn background.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
fun LearningHistoryEmptyViewPreview() {
    LearningHistoryEmptyView()
}
