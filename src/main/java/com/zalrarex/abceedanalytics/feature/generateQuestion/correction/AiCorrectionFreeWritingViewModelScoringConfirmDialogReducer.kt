/*
 * Shows or hides the scoring confirmation dialog: true sets showScoringConfirmDialog and false
 * clears it. All other fields are carried over from the previous state, or from a default State
 * when that is null.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal object AiCorrectionFreeWritingViewModelScoringConfirmDialogReducer :
    Reducer<Boolean, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
    override fun reduce(
        action: Boolean,
        prevState: AiCorrectionFreeWritingContract.State?,
    ): ReduceResult<AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
        val show = action
        val base = prevState ?: AiCorrectionFreeWritingContract.State()
        return base.copy(showScoringConfirmDialog = show).toReduceResult()
    }
}
