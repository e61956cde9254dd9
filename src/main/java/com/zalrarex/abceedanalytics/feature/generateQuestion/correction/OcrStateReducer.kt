/*
 * Reducer that swaps the whole OCR state (Uploading, Idle or Error) into the screen state. All
 * other fields are left as they were.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal object OcrStateReducer :
    Reducer<AiCorrectionFreeWritingContract.OcrState, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
    override fun reduce(
        ocrState: AiCorrectionFreeWritingContract.OcrState,
        oldState: AiCorrectionFreeWritingContract.State?
    ): ReduceResult<AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
        val state = oldState ?: AiCorrectionFreeWritingContract.State()
        // A null old state becomes a default State first, so the first update can still set
        // ocrState.
        return state.copy(ocrState = ocrState).toReduceResult()
    }
}
