/*
 * Records a recording failure by setting error to RecordingFailed. Unlike the question-load
 * failure reducer, it leaves isLoading and the recording UI state as they are.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal object AiCorrectionFreeWritingViewModelRecordingFailedReducer :
    Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {

    override fun reduce(
        action: Unit,
        state: AiCorrectionFreeWritingContract.State?
    ): ReduceResult<AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
        // Button and mode resets are not made here; the recording-state reducer's OnRecordingError
        // case sets those.
        return (state ?: AiCorrectionFreeWritingContract.State()).copy(
            error = AiCorrectionFreeWritingContract.InputError.RecordingFailed
        ).toReduceResult()
    }
}
