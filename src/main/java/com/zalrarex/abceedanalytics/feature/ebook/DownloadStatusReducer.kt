/*
 * Any state other than Success passes through unchanged, and a null state becomes Loading, so a
 * download status that arrives before the book has loaded is lost.
 */
package com.zalrarex.abceedanalytics.feature.ebook

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * 下載狀態更新的 reducer。
 *
 * 記入新的下載狀態，同時清除修訂更新標示。
 */
object DownloadStatusReducer : Reducer<EbookDownloadStatus, EbookReaderState, EbookReaderEffect> {
    /**
     * Because the flag is cleared here, every status change, including each progress tick, hides a
     * pending revision update until a later reducer sets it again.
     */
    override fun reduce(
        arg: EbookDownloadStatus,
        state: EbookReaderState?,
    ): ReduceResult<EbookReaderState, EbookReaderEffect> = when (state) {
        is EbookReaderState.Success -> state.copy(downloadStatus = arg, revisionUpdateAvailable = false)
        else -> state ?: EbookReaderState.Loading
    }.toReduceResult()
}
