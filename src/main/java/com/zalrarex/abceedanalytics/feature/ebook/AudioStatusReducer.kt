/*
 * Stores a new audio status in the reader state; a null state becomes Loading, so the result is
 * never null and a status arriving before the book loads is dropped.
 */
package com.zalrarex.abceedanalytics.feature.ebook

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * 播放狀態更新的 reducer。
 *
 * 只有 [EbookReaderState.Success] 會記入新的播放狀態，其他狀態維持原狀。
 */
object AudioStatusReducer : Reducer<EbookAudioStatus, EbookReaderState, EbookReaderEffect> {
    /**
     * The copy keeps every other Success field as it was, such as page and download status.
     */
    override fun reduce(
        arg: EbookAudioStatus,
        state: EbookReaderState?,
    ): ReduceResult<EbookReaderState, EbookReaderEffect> = when (state) {
        is EbookReaderState.Success -> state.copy(audioStatus = arg)
        else -> state ?: EbookReaderState.Loading
    }.toReduceResult()
}
