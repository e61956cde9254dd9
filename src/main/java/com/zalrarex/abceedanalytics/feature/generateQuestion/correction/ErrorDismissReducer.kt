/*
 * Clears the current error from the state, whatever kind of ResultError it holds.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/** エラーを閉じる。 */
internal object ErrorDismissReducer : Reducer<Unit, AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
    /**
     * Setting error to null reverses HistoryErrorReducer and HistoryLoadFailureReducer, while
     * loading and sheet flags stay as they were. A null state yields State() with error null.
     */
    override fun reduce(
        event: Unit,
        state: AiCorrectionFreeWritingResultContract.State?,
    ): ReduceResult<AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> =
        (state ?: AiCorrectionFreeWritingResultContract.State())
            .copy(error = null)
            .toReduceResult()
}
