package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * Clears isError when loading starts, so a retry hides the error while it runs. A null state
 * falls back to the default State.
 */
object LoadingStartReducer : Reducer<Unit, AiCorrectionCreatedListContract.State, AiCorrectionCreatedListContract.Effect> {
    override fun reduce(input: Unit, state: AiCorrectionCreatedListContract.State?): ReduceResult<AiCorrectionCreatedListContract.State, AiCorrectionCreatedListContract.Effect> {
        val currentState = state ?: AiCorrectionCreatedListContract.State()
        return currentState.copy(isLoading = true, isError = false).toReduceResult()
    }
}
