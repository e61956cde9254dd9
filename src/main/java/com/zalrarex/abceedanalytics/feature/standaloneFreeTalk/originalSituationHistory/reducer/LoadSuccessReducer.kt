/*
 * Turns a loaded list of history items into the screen state. An empty list and a non-empty list
 * lead to different screen states, and only screenState is passed to copy on the previous state.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationHistory.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationHistoryContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class LoadSuccessReducer :
    Reducer<List<StandaloneFreeTalkOriginalSituationHistoryContract.HistoryItemUiModel>, StandaloneFreeTalkOriginalSituationHistoryContract.State, StandaloneFreeTalkOriginalSituationHistoryContract.Effect> {
    /**
     * As in the start and failure reducers, a null prevState fails in requireNotNull with
     * IllegalArgumentException.
     */
    override fun reduce(
        source: List<StandaloneFreeTalkOriginalSituationHistoryContract.HistoryItemUiModel>,
        prevState: StandaloneFreeTalkOriginalSituationHistoryContract.State?,
    ): ReduceResult<
            StandaloneFreeTalkOriginalSituationHistoryContract.State,
            StandaloneFreeTalkOriginalSituationHistoryContract.Effect
    > =
        requireNotNull(prevState)
            .copy(
                screenState =
                    if (source.isEmpty()) {
                        // Zero items, as when a fetch returns an empty list, select Empty instead
                        // of Success. Success from this reducer therefore never holds an empty
                        // list.
                        StandaloneFreeTalkOriginalSituationHistoryContract.ScreenState.Empty
                    } else {
                        // With one or more items, the list goes into Success exactly as given,
                        // with no sorting or filtering here.
                        StandaloneFreeTalkOriginalSituationHistoryContract.ScreenState.Success(
                            source,
                        )
                    },
            )
            .toReduceResult()
}
