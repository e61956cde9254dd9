/*
 * Reducer that sets only the flag for showing the OCR empty-result dialog; the upload collector
 * passes true when OCR returns blank text.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal object OcrEmptyResultDialogReducer :
    Reducer<Boolean, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
    override fun reduce(
        visible: Boolean,
        oldState: AiCorrectionFreeWritingContract.State?
    ): ReduceResult<AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
        // With no previous state, a default State is used, so the flag still applies.
        val state = oldState ?: AiCorrectionFreeWritingContract.State()
        return state.copy(showOcrEmptyResultDialog = visible).toReduceResult()
    }
}
