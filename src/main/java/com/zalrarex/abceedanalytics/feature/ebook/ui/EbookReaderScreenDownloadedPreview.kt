/*
 * Shows DownloadToolbarButton in the IDE preview pane for a book that is already downloaded, with
 * the device offline.
 */
package com.zalrarex.abceedanalytics.feature.ebook.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalrarex.abceedanalytics.feature.ebook.EbookDownloadStatus

@Composable
@Preview(showBackground = true, name = "Ebook reader — downloaded")
private fun EbookReaderScreenDownloadedPreview() {
    // All four callbacks are empty lambdas, so clicking in an interactive preview changes nothing.
    DownloadToolbarButton(
        status = EbookDownloadStatus.Downloaded,
        online = false,
        onStartDownload = {},
        onRetryDownload = {},
        onOpenDownloadSheet = {},
        onDeleteDownload = {},
    )
}
