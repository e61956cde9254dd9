/*
 * Handles a failed question load by ending loading and setting the error to the same PollingFailed
 * value the polling failure reducer uses, so both failures leave the same state.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal object QuestionLoadFailureReducer :
    Reducer<Unit, AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
    /**
     * A null state is replaced by a default State() before the copy, and all other fields are
     * kept.
     */
    override fun reduce(
        v: Unit,
        state: AiCorrectionFreeWritingResultContract.State?,
    ): ReduceResult<AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> =
        (state ?: AiCorrectionFreeWritingResultContract.State())
            .copy(isLoading = false, error = AiCorrectionFreeWritingResultContract.ResultError.PollingFailed)
            .toReduceResult()
}
