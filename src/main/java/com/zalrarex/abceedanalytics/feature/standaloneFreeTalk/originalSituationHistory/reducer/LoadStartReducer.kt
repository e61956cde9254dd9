/*
 * Marks the start of a history load by switching the previous state's screenState to Loading. The
 * Unit source carries no data, so the result depends only on prevState.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationHistory.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationHistoryContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class LoadStartReducer :
    Reducer<Unit, StandaloneFreeTalkOriginalSituationHistoryContract.State, StandaloneFreeTalkOriginalSituationHistoryContract.Effect> {
    /**
     * requireNotNull rejects a null prevState with IllegalArgumentException, so some state must
     * already exist before a load can begin.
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
                screenState = StandaloneFreeTalkOriginalSituationHistoryContract.ScreenState.Loading,
            )
            .toReduceResult()
}
