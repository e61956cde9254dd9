/*
 * Runs once deletion is confirmed, emptying selectedIds and hiding the confirmation dialog in one
 * step. ShowDeleteDialogReducer with false hides the dialog but keeps the selection, whereas this
 * reducer clears both.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

object ConfirmDeleteReducer : Reducer<Unit, AiCorrectionCreatedListContract.State, AiCorrectionCreatedListContract.Effect> {
    override fun reduce(input: Unit, state: AiCorrectionCreatedListContract.State?): ReduceResult<AiCorrectionCreatedListContract.State, AiCorrectionCreatedListContract.Effect> {
        // A null state falls back to the default State.
        val currentState = state ?: AiCorrectionCreatedListContract.State()
        return currentState.copy(
            selectedIds = emptySet(),
            showDeleteConfirmDialog = false,
        ).toReduceResult()
    }
}
