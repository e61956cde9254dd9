/*
 * Stores the input as showDeleteConfirmDialog and changes nothing else. Hiding the dialog this way
 * keeps selectedIds, whereas ConfirmDeleteReducer also empties them.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

object ShowDeleteDialogReducer : Reducer<Boolean, AiCorrectionCreatedListContract.State, AiCorrectionCreatedListContract.Effect> {
    override fun reduce(input: Boolean, state: AiCorrectionCreatedListContract.State?): ReduceResult<AiCorrectionCreatedListContract.State, AiCorrectionCreatedListContract.Effect> {
        val currentState = state ?: AiCorrectionCreatedListContract.State()
        return currentState.copy(showDeleteConfirmDialog = input).toReduceResult()
    }
}
