/*
 * Shows DownloadToolbarButton in the IDE preview pane for a book that is not downloaded, with the
 * device offline.
 */
package com.zalrarex.abceedanalytics.feature.ebook.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalrarex.abceedanalytics.feature.ebook.EbookDownloadStatus

@Composable
@Preview(showBackground = true, name = "Ebook reader — not downloaded")
private fun EbookReaderScreenNotDownloadedPreview() {
    // Empty lambdas leave the start, retry, sheet and delete actions inert here.
    DownloadToolbarButton(
        status = EbookDownloadStatus.NotDownloaded,
        online = false,
        onStartDownload = {},
        onRetryDownload = {},
        onOpenDownloadSheet = {},
        onDeleteDownload = {},
    )
}
