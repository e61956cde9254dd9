/*
 * Sets the admin-restricted dialog flag on the create-screen State from a Boolean, leaving every
 * other field as it was.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal data object AiCorrectionQuestionFreeInputCreateViewModelAdminRestrictedDialogReducer :
    Reducer<Boolean, AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> {
    override fun reduce(
        show: Boolean,
        state: AiCorrectionQuestionFreeInputCreateContract.State?
    ): ReduceResult<AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> {
        // With no prior state the flag is applied to State() defaults, so true on a null state
        // gives a default State with the dialog shown.
        return (state ?: AiCorrectionQuestionFreeInputCreateContract.State())
            .copy(showAdminRestrictedDialog = show).toReduceResult()
    }
}
