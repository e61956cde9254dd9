/*
 * Enters DELETE mode with an empty selection, so checks always start from nothing instead of
 * carrying over ids already in selectedIds.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

object SwitchToDeleteModeReducer : Reducer<Unit, AiCorrectionCreatedListContract.State, AiCorrectionCreatedListContract.Effect> {
    override fun reduce(input: Unit, state: AiCorrectionCreatedListContract.State?): ReduceResult<AiCorrectionCreatedListContract.State, AiCorrectionCreatedListContract.Effect> {
        // A null state falls back to the default State before the copy.
        val currentState = state ?: AiCorrectionCreatedListContract.State()
        return currentState.copy(
            screenMode = AiCorrectionCreatedListContract.ScreenMode.DELETE,
            selectedIds = emptySet(),
        ).toReduceResult()
    }
}
