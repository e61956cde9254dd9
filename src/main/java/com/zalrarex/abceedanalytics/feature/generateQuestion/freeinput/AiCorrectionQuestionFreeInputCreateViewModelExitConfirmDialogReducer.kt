/*
 * Shows or hides the exit confirmation dialog by setting showExitConfirmDialog from the Boolean
 * input.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal data object AiCorrectionQuestionFreeInputCreateViewModelExitConfirmDialogReducer :
    Reducer<Boolean, AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> {
    override fun reduce(
        show: Boolean,
        state: AiCorrectionQuestionFreeInputCreateContract.State?
    ): ReduceResult<AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> {
        // The rest of the State, including questionContent and imageUri, passes through unchanged,
        // so opening or dismissing the dialog never alters what the user entered.
        return (state ?: AiCorrectionQuestionFreeInputCreateContract.State())
            .copy(showExitConfirmDialog = show).toReduceResult()
    }
}
