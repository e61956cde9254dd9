/*
 * Puts the situation-list screen into its loading state, keeping the rest of the previous state,
 * such as the selected level and category.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class LoadStartReducer : Reducer<Unit, StandaloneFreeTalkSituationListContract.State, StandaloneFreeTalkSituationListContract.Effect> {
    /**
     * Falls back to a default State() when no previous state exists, so the very first load can
     * start from nothing.
     */
    override fun reduce(
        source: Unit,
        prevState: StandaloneFreeTalkSituationListContract.State?,
    ): ReduceResult<StandaloneFreeTalkSituationListContract.State, StandaloneFreeTalkSituationListContract.Effect> =
        (prevState ?: StandaloneFreeTalkSituationListContract.State())
            .copy(screenState = StandaloneFreeTalkSituationListContract.ScreenState.Loading)
            .toReduceResult()
}
