/*
 * Turns each download progress value into a Downloading fraction and passes it through the view
 * model's download status reducer into its state. That reducer also sets revisionUpdateAvailable
 * to false, so every emission clears that flag.
 */
package com.zalrarex.abceedanalytics.feature.ebook

import com.zalrarex.abceedanalytics.domain.usecase.ebook.EbookDownloadProgress
import com.zalrarex.abceedanalytics.mvi.updateNonNull
import kotlinx.coroutines.flow.FlowCollector

/**
 * 下載進度收集器，將進度轉成 [EbookDownloadStatus.Downloading]。
 *
 * totalBytes 未知（不大於 0）時進度記為 0。
 */
class DownloadProgressCollector(
    private val model: EbookReaderViewModel,
) : FlowCollector<EbookDownloadProgress> {
    override suspend fun emit(value: EbookDownloadProgress) {
        val progress =
            if (value.totalBytes > 0L) {
                // The bytes are converted to Float before dividing, so this is not integer
                // division; 25 of 100 bytes gives 0.25.
                value.downloadedBytes.toFloat() / value.totalBytes
            } else {
                0f
            }
        updateNonNull(
            model._state,
            EbookDownloadStatus.Downloading(progress),
            model.downloadStatusReducer,
        )
    }
}
