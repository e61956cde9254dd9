/*
 * Shows DownloadToolbarButton in the IDE preview pane for a downloaded book while the device is
 * online.
 */
package com.zalrarex.abceedanalytics.feature.ebook.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalrarex.abceedanalytics.feature.ebook.EbookDownloadStatus

@Composable
@Preview(showBackground = true, name = "Ebook reader — downloaded (online)")
private fun EbookReaderScreenDownloadedTruePreview() {
    // This differs from the offline downloaded preview only in online = true; every callback is a
    // no-op.
    DownloadToolbarButton(
        status = EbookDownloadStatus.Downloaded,
        online = true,
        onStartDownload = {},
        onRetryDownload = {},
        onOpenDownloadSheet = {},
        onDeleteDownload = {},
    )
}
