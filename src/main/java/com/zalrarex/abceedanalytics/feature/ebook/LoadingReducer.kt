/*
 * Switches to Loading from any state, which throws away a loaded Success with its page, download,
 * audio and search data.
 */
package com.zalrarex.abceedanalytics.feature.ebook

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/** 電子書載入中的 reducer，回到 [EbookReaderState.Loading]。 */
object LoadingReducer : Reducer<Unit, EbookReaderState, EbookReaderEffect> {
    override fun reduce(
        arg: Unit,
        state: EbookReaderState?,
    ): ReduceResult<EbookReaderState, EbookReaderEffect> = EbookReaderState.Loading.toReduceResult()
}
