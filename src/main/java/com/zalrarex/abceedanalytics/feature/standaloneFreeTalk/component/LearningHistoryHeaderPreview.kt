package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * The click handler is a no-op, so tapping the full-version action does nothing here.
 */
@Preview(showBackground = true)
@Composable
fun LearningHistoryHeaderPreview() {
    LearningHistoryHeader(onFullVersionClick = {})
}
