package com.zalrarex.abceedanalytics.feature.ebook

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/** 頁面變更的 reducer，記入目前頁碼。 */
object PageChangedReducer : Reducer<Int, EbookReaderState, EbookReaderEffect> {
    /**
     * The current page is kept in currentPageIndex; outside Success the page change is dropped.
     */
    override fun reduce(
        arg: Int,
        state: EbookReaderState?,
    ): ReduceResult<EbookReaderState, EbookReaderEffect> = when (state) {
        is EbookReaderState.Success -> state.copy(currentPageIndex = arg)
        else -> state ?: EbookReaderState.Loading
    }.toReduceResult()
}
