/*
 * Ends a failed history load by turning off loading and recording the history error.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal object HistoryLoadFailureReducer : Reducer<Unit, AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
    /**
     * Both fields change in one copy, so no state is ever produced with loading stopped but the
     * error missing. It uses the same HistoryFailed value as HistoryErrorReducer, and
     * ErrorDismissReducer clears it.
     */
    override fun reduce(
        event: Unit,
        state: AiCorrectionFreeWritingResultContract.State?,
    ): ReduceResult<AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> =
        (state ?: AiCorrectionFreeWritingResultContract.State())
            .copy(
                isLoading = false,
                error = AiCorrectionFreeWritingResultContract.ResultError.HistoryFailed,
            ).toReduceResult()
}
