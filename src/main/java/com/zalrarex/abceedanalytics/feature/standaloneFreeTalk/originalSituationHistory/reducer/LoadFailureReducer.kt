/*
 * Moves the history screen into its error state when loading fails. The reducer ignores its Unit
 * source and sets only screenState, through copy, on the previous state.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationHistory.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationHistoryContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class LoadFailureReducer :
    Reducer<Unit, StandaloneFreeTalkOriginalSituationHistoryContract.State, StandaloneFreeTalkOriginalSituationHistoryContract.Effect> {
    /**
     * prevState must be present. requireNotNull throws IllegalArgumentException when it is null,
     * so this reducer cannot build a first state on its own.
     */
    override fun reduce(
        source: Unit,
        prevState: StandaloneFreeTalkOriginalSituationHistoryContract.State?,
    ): ReduceResult<
            StandaloneFreeTalkOriginalSituationHistoryContract.State,
            StandaloneFreeTalkOriginalSituationHistoryContract.Effect
    > =
        requireNotNull(prevState)
            .copy(
                screenState = StandaloneFreeTalkOriginalSituationHistoryContract.ScreenState.Error,
            )
            .toReduceResult()
}
