/*
 * Sets the history failure error on the result screen state.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/** 履歴展開に失敗した場合のエラー表示用 State を返す。 */
internal object HistoryErrorReducer : Reducer<Unit, AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
    /**
     * Unlike HistoryLoadFailureReducer, this leaves isLoading as it is, so a loading indicator
     * that is on stays on. Any earlier error is replaced by HistoryFailed.
     */
    override fun reduce(
        event: Unit,
        state: AiCorrectionFreeWritingResultContract.State?,
    ): ReduceResult<AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> =
        (state ?: AiCorrectionFreeWritingResultContract.State())
            .copy(
                error = AiCorrectionFreeWritingResultContract.ResultError.HistoryFailed,
            ).toReduceResult()
}
