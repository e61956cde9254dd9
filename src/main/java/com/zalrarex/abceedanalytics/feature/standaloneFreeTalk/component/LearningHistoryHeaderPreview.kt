package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * The close callback is a no-op, so tapping close does nothing here.
 */
@Preview(showBackground = true)
@Composable
fun LearningHistoryHeaderPreview() {
    LearningHistoryHeader(onClickClose = {})
}
