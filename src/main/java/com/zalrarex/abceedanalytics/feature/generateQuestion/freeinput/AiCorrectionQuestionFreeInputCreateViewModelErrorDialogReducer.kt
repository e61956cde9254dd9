/*
 * Shows or hides the error dialog by copying the Boolean into showErrorDialog.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal data object AiCorrectionQuestionFreeInputCreateViewModelErrorDialogReducer :
    Reducer<Boolean, AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> {
    override fun reduce(
        show: Boolean,
        state: AiCorrectionQuestionFreeInputCreateContract.State?
    ): ReduceResult<AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> {
        // Only the flag changes; a null state yields State() defaults with the flag applied, and
        // reducing with false when the dialog is already hidden returns an equal State.
        return (state ?: AiCorrectionQuestionFreeInputCreateContract.State())
            .copy(showErrorDialog = show).toReduceResult()
    }
}
