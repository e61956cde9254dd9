/*
 * Moves the learning-history screen into its error state after a failed load. Only screenState
 * changes. The rest of the previous state is copied through, and the source carries no data, so it
 * is Unit.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningHistory.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningHistoryContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class LoadFailureReducer :
    Reducer<Unit, StandaloneFreeTalkLearningHistoryContract.State, StandaloneFreeTalkLearningHistoryContract.Effect> {
    /**
     * requireNotNull throws IllegalArgumentException when there is no previous state, so this
     * reducer may run only after an initial state exists.
     */
    override fun reduce(
        source: Unit,
        prevState: StandaloneFreeTalkLearningHistoryContract.State?
    ): ReduceResult<StandaloneFreeTalkLearningHistoryContract.State, StandaloneFreeTalkLearningHistoryContract.Effect> = requireNotNull(prevState)
        .copy(screenState = StandaloneFreeTalkLearningHistoryContract.ScreenState.Error)
        .toReduceResult()
}
