/*
 * Marks polling as failed: loading stops and error becomes PollingFailed in one copy, so this
 * reducer never returns a state that is both loading and in this error.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal object PollingFailureReducer :
    Reducer<Unit, AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
    /**
     * A null state falls back to a default State(); the current answer and history are kept.
     */
    override fun reduce(
        v: Unit,
        state: AiCorrectionFreeWritingResultContract.State?,
    ): ReduceResult<AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> =
        (state ?: AiCorrectionFreeWritingResultContract.State())
            .copy(isLoading = false, error = AiCorrectionFreeWritingResultContract.ResultError.PollingFailed)
            .toReduceResult()
}
