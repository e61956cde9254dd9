/*
 * Records the selected history answer id in the correction result state and clears currentAnswer.
 * Other fields stay unchanged.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

object AiCorrectionFreeWritingResultViewModelSelectHistoryReducer : Reducer<Int, AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
    override fun reduce(
        answerId: Int,
        state: AiCorrectionFreeWritingResultContract.State?
    ): ReduceResult<AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
        // Any id, including 0, replaces selectedAnswerId here. A null state starts from a default
        // State.
        return (state ?: AiCorrectionFreeWritingResultContract.State()).copy(currentAnswer = null, selectedAnswerId = answerId).toReduceResult()
    }
}
