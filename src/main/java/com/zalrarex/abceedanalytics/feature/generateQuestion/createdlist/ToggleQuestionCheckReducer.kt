/*
 * Flips one question id in the selection: an id that is present is removed, an absent one is
 * added, and the other selected ids stay as they are.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

object ToggleQuestionCheckReducer : Reducer<Int, AiCorrectionCreatedListContract.State, AiCorrectionCreatedListContract.Effect> {
    override fun reduce(input: Int, state: AiCorrectionCreatedListContract.State?): ReduceResult<AiCorrectionCreatedListContract.State, AiCorrectionCreatedListContract.Effect> {
        val currentState = state ?: AiCorrectionCreatedListContract.State()
        // Example: with {1, 2} selected, input 2 gives {1} and input 3 gives {1, 2, 3}. The id is
        // not checked against the loaded questions.
        val newSelectedIds = if (currentState.selectedIds.contains(input)) {
            currentState.selectedIds - input
        } else {
            currentState.selectedIds + input
        }
        return currentState.copy(selectedIds = newSelectedIds).toReduceResult()
    }
}
