/*
 * Puts the loaded result into Success and keeps the entry route and other fields from the previous
 * state. It throws IllegalArgumentException if there is no previous state.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultContract.Effect
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultContract.ResultUiModel
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultContract.ScreenState
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class ResultLoadSuccessReducer : Reducer<ResultUiModel, State, Effect> {
    override fun reduce(
        source: ResultUiModel,
        prevState: State?,
    ): ReduceResult<State, Effect> {
        requireNotNull(prevState)
        // This overwrites an earlier Loading or Skeleton state, whichever route was taken.
        return prevState.copy(screenState = ScreenState.Success(source)).toReduceResult()
    }
}
