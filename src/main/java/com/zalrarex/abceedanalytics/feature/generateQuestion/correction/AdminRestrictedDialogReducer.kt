/*
 * Writes the Boolean payload into showAdminRestrictedDialog, so true shows the admin-restricted
 * dialog and false hides it.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultContract.Effect
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultContract.State
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.mvi.ReduceResult

internal object AdminRestrictedDialogReducer : Reducer<Boolean, State, Effect> {

    /**
     * A null state is replaced by State() first, and copy carries every other field over
     * unchanged.
     */
    override fun reduce(
        data: Boolean,
        state: State?
    ): ReduceResult<State, Effect> = (state ?: State()).copy(showAdminRestrictedDialog = data).toReduceResult()
}
