/*
 * Shows DownloadToolbarButton in the IDE preview pane while a download is in progress and the
 * device is offline.
 */
package com.zalrarex.abceedanalytics.feature.ebook.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalrarex.abceedanalytics.feature.ebook.EbookDownloadStatus

@Composable
@Preview(showBackground = true, name = "Ebook reader — downloading")
private fun EbookReaderScreenDownloadingPreview() {
    // The 0.6f given to Downloading is a fixed sample value, so the preview never advances past
    // it.
    DownloadToolbarButton(
        status = EbookDownloadStatus.Downloading(0.6f),
        online = false,
        onStartDownload = {},
        onRetryDownload = {},
        onOpenDownloadSheet = {},
        onDeleteDownload = {},
    )
}
