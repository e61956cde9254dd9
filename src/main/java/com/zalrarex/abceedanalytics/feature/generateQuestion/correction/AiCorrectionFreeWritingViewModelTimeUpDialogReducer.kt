/*
 * Sets showTimeUpDialog to the given flag, copying the previous state or a default State and
 * changing nothing else, so timerState stays as it was.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal object AiCorrectionFreeWritingViewModelTimeUpDialogReducer :
    Reducer<Boolean, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
    override fun reduce(
        action: Boolean,
        prevState: AiCorrectionFreeWritingContract.State?,
    ): ReduceResult<AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
        val show = action
        val base = prevState ?: AiCorrectionFreeWritingContract.State()
        return base.copy(showTimeUpDialog = show).toReduceResult()
    }
}
