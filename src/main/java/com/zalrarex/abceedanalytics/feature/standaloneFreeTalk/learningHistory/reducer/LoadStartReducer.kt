/*
 * Moves the learning-history screen into its loading state when a load begins. The reducer copies
 * every other field of the previous state unchanged and needs no input, so the source is Unit.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningHistory.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningHistoryContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class LoadStartReducer :
    Reducer<Unit, StandaloneFreeTalkLearningHistoryContract.State, StandaloneFreeTalkLearningHistoryContract.Effect> {
    /**
     * A null prevState makes requireNotNull throw IllegalArgumentException, so an initial state
     * must be in place before any load starts.
     */
    override fun reduce(
        source: Unit,
        prevState: StandaloneFreeTalkLearningHistoryContract.State?
    ): ReduceResult<StandaloneFreeTalkLearningHistoryContract.State, StandaloneFreeTalkLearningHistoryContract.Effect> = requireNotNull(prevState)
        .copy(screenState = StandaloneFreeTalkLearningHistoryContract.ScreenState.Loading)
        .toReduceResult()
}
