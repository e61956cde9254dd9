/*
 * Models the ebook reader screen as loading, error, or a success snapshot of the book, page
 * position, download, audio, search and highlight data.
 */
package com.zalrarex.abceedanalytics.feature.ebook

import com.zalrarex.abceedanalytics.feature.ebook.model.EbookPageIndex
import com.zalrarex.abceedanalytics.feature.ebook.model.EbookPageKey
import com.zalrarex.abceedanalytics.feature.ebook.model.WordHighlight
import com.zalrarex.abceedanalytics.mvi.UiState

sealed interface EbookReaderState : UiState {
    object Loading : EbookReaderState
    object Error   : EbookReaderState

    /**
     * Unless set otherwise, a new Success starts not downloaded, with zero bytes, no audio,
     * inactive search, no single pages and no highlight; revisionUpdateAvailable has no default
     * and must always be passed.
     */
    data class Success(
        val idBook: String,
        val bookName: String,
        val totalPageCount: Int,
        val currentPageIndex: Int,
        val pageKeyList: List<EbookPageKey>,
        val pageIndexList: List<EbookPageIndex>,
        val singlePageIndexSet: Set<Int> = setOf(),
        val downloadStatus: EbookDownloadStatus = EbookDownloadStatus.NotDownloaded,
        val downloadTotalBytes: Long = 0L,
        val revisionUpdateAvailable: Boolean,
        val audioStatus: EbookAudioStatus = EbookAudioStatus.NoAudio,
        val searchStatus: EbookSearchStatus = EbookSearchStatus.Inactive,
        val wordHighlight: WordHighlight? = null
    ) : EbookReaderState {
        /**
         * currentPageIndex is zero-based, so one is added for display: index 0 of 120 pages reads
         * "1/120".
         */
        override val stateDescription: String get() =
            "{\"idBook\": \"$idBook\", \"page\": \"${currentPageIndex+1}/$totalPageCount\", " +
            "\"dl\": \"$downloadStatus\"}"
    }
}
