package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * Clears only isLoading, so a isError set by the result reducer survives. A null state falls back
 * to the default State.
 */
object LoadingEndReducer : Reducer<Unit, AiCorrectionCreatedListContract.State, AiCorrectionCreatedListContract.Effect> {
    override fun reduce(input: Unit, state: AiCorrectionCreatedListContract.State?): ReduceResult<AiCorrectionCreatedListContract.State, AiCorrectionCreatedListContract.Effect> {
        val currentState = state ?: AiCorrectionCreatedListContract.State()
        return currentState.copy(isLoading = false).toReduceResult()
    }
}
