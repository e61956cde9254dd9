/*
 * Stores a search status only in Success; any other state passes through unchanged and a null
 * state becomes Loading.
 */
package com.zalrarex.abceedanalytics.feature.ebook

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/** 搜尋狀態更新的 reducer。 */
object SearchStatusReducer : Reducer<EbookSearchStatus, EbookReaderState, EbookReaderEffect> {
    /**
     * All other Success fields, including page and download data, are copied unchanged.
     */
    override fun reduce(
        arg: EbookSearchStatus,
        state: EbookReaderState?,
    ): ReduceResult<EbookReaderState, EbookReaderEffect> = when (state) {
        is EbookReaderState.Success -> state.copy(searchStatus = arg)
        else -> state ?: EbookReaderState.Loading
    }.toReduceResult()
}
