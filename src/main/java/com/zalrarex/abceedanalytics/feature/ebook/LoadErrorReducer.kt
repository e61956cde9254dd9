/*
 * Switches to Error from any state, including a loaded Success; the Unit argument carries no data.
 */
package com.zalrarex.abceedanalytics.feature.ebook

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/** 電子書載入失敗的 reducer，進入錯誤狀態。 */
object LoadErrorReducer : Reducer<Unit, EbookReaderState, EbookReaderEffect> {
    override fun reduce(
        arg: Unit,
        state: EbookReaderState?,
    ): ReduceResult<EbookReaderState, EbookReaderEffect> = EbookReaderState.Error.toReduceResult()
}
