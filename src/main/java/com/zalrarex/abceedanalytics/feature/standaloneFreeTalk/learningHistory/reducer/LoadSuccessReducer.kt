/*
 * Applies a finished history load to the previous state. It chooses the screen state from the
 * loaded items and replaces the filter header, and it needs an existing previous state.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningHistory.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningHistoryContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class LoadSuccessReducer :
    Reducer<LoadSuccessSource, StandaloneFreeTalkLearningHistoryContract.State, StandaloneFreeTalkLearningHistoryContract.Effect> {
    override fun reduce(
        source: LoadSuccessSource,
        prevState: StandaloneFreeTalkLearningHistoryContract.State?
    ): ReduceResult<StandaloneFreeTalkLearningHistoryContract.State, StandaloneFreeTalkLearningHistoryContract.Effect> = requireNotNull(prevState)
        .copy(
            screenState = if (source.historyList.isEmpty()) {
                StandaloneFreeTalkLearningHistoryContract.ScreenState.Empty
            } else {
                StandaloneFreeTalkLearningHistoryContract.ScreenState.Success(source.historyList)
            },
            filterHeader = source.filterHeader
        )
        .toReduceResult()
}
