/*
 * Moves the situation-list screen into its error state when a load fails, carrying every other
 * field of the previous state over unchanged.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class LoadFailureReducer : Reducer<Unit, StandaloneFreeTalkSituationListContract.State, StandaloneFreeTalkSituationListContract.Effect> {
    /**
     * The Unit source only signals that the failure happened; a null prevState is first replaced
     * by a default State().
     */
    override fun reduce(
        source: Unit,
        prevState: StandaloneFreeTalkSituationListContract.State?,
    ): ReduceResult<StandaloneFreeTalkSituationListContract.State, StandaloneFreeTalkSituationListContract.Effect> =
        (prevState ?: StandaloneFreeTalkSituationListContract.State())
            .copy(screenState = StandaloneFreeTalkSituationListContract.ScreenState.Error)
            .toReduceResult()
}
