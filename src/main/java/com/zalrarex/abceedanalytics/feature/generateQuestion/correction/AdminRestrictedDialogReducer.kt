package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultContract.Effect
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultContract.State
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * Shows or hides the admin-restricted dialog. A null state starts from a default State, and all
 * other fields stay unchanged.
 */
internal object AdminRestrictedDialogReducer : Reducer<Boolean, State, Effect> {

    override fun reduce(
        data: Boolean,
        state: State?
    ) = (state ?: State()).copy(isAdminRestrictedDialogVisible = data).toReduceResult()
}
