/*
 * Shows or hides the recording time-limit dialog by writing the given flag into
 * showRecordingTimeLimitDialog. All other state is copied, a null state starts from defaults, and
 * passing the current value yields an equal state.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal object AiCorrectionFreeWritingViewModelRecordingTimeLimitDialogReducer :
    Reducer<Boolean, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {

    override fun reduce(
        visible: Boolean,
        state: AiCorrectionFreeWritingContract.State?
    ): ReduceResult<AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
        return (state ?: AiCorrectionFreeWritingContract.State()).copy(
            showRecordingTimeLimitDialog = visible
        ).toReduceResult()
    }
}
