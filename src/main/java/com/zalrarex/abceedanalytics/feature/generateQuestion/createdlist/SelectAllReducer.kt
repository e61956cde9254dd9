/*
 * Toggles select-all. When the state reports every question as selected, the selection is cleared;
 * otherwise the id of every loaded question is selected.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

object SelectAllReducer : Reducer<Unit, AiCorrectionCreatedListContract.State, AiCorrectionCreatedListContract.Effect> {
    override fun reduce(input: Unit, state: AiCorrectionCreatedListContract.State?): ReduceResult<AiCorrectionCreatedListContract.State, AiCorrectionCreatedListContract.Effect> {
        val currentState = state ?: AiCorrectionCreatedListContract.State()
        val newSelectedIds = if (currentState.isAllSelected) {
            emptySet()
        } else {
            // Example: questions with ids 1, 2 and 3 give {1, 2, 3}, and any duplicate ids
            // collapse into one entry in the set.
            currentState.questions.map { it.id }.toSet()
        }
        return currentState.copy(selectedIds = newSelectedIds).toReduceResult()
    }
}
