/*
 * Finishes an image deletion once it is confirmed: the stored image URI is dropped and the
 * confirmation dialog is closed in the same step.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal data object AiCorrectionQuestionFreeInputCreateViewModelConfirmDeleteImageReducer :
    Reducer<Unit, AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> {
    override fun reduce(
        action: Unit,
        state: AiCorrectionQuestionFreeInputCreateContract.State?
    ): ReduceResult<AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> {
        // Both fields change in one copy, so a State with an image at imageUri and the dialog open
        // becomes one with imageUri null and the dialog hidden.
        return (state ?: AiCorrectionQuestionFreeInputCreateContract.State()).copy(
            imageUri = null,
            showImageDeleteConfirmDialog = false
        ).toReduceResult()
    }
}
