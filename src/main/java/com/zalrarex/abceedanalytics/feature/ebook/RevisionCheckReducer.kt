/*
 * Stores a revision check result, meaning the new download size and whether an update exists, only
 * in Success. Other states pass through unchanged and null becomes Loading.
 */
package com.zalrarex.abceedanalytics.feature.ebook

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/** 遠端修訂檢查結果的 reducer，只更新下載大小與更新標示，不觸碰頁面與下載狀態。 */
object RevisionCheckReducer : Reducer<EbookReaderViewModel.RevisionCheckResult, EbookReaderState, EbookReaderEffect> {
    /**
     * DownloadStatusReducer sets the flag to false on every status change, so a result applied
     * here is lost by any later download status update.
     */
    override fun reduce(
        arg: EbookReaderViewModel.RevisionCheckResult,
        state: EbookReaderState?,
    ): ReduceResult<EbookReaderState, EbookReaderEffect> = when (state) {
        is EbookReaderState.Success ->
            state.copy(
                downloadTotalBytes = arg.downloadTotalBytes,
                revisionUpdateAvailable = arg.hasUpdate,
            )
        else -> state ?: EbookReaderState.Loading
    }.toReduceResult()
}
