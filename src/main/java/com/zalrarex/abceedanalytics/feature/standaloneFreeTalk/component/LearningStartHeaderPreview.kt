/*
 * Previews LearningStartHeader with no-op back and PDF callbacks, and passes isEnabledDownloadPdf
 * = true, so only that case is shown.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true, showSystemUi = false)
@Composable
fun LearningStartHeaderPreview() {
    LearningStartHeader(
        onBackClick = {},
        onDownloadPdfClick = {},
        isEnabledDownloadPdf = true
    )
}
