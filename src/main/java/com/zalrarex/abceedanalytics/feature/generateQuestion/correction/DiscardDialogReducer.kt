/*
 * Sets whether the discard confirmation dialog is shown by copying the incoming Boolean into state
 * and wrapping it with toReduceResult.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

object DiscardDialogReducer : Reducer<Boolean, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
    override fun reduce(
        action: Boolean,
        state: AiCorrectionFreeWritingContract.State?
    ): ReduceResult<AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
        // With no prior state, a default State is built, so every other field keeps its default
        // value.
        val current = state ?: AiCorrectionFreeWritingContract.State()
        return current.copy(showDiscardConfirmDialog = action).toReduceResult()
    }
}
