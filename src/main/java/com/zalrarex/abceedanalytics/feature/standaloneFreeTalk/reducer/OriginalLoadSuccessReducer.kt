/*
 * Puts a loaded list of original situation card models into the content's originalTabState as
 * Success.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class OriginalLoadSuccessReducer : Reducer<List<StandaloneFreeTalkSituationListContract.FreeTalkOriginalSituationCardUiModel>, StandaloneFreeTalkSituationListContract.State, StandaloneFreeTalkSituationListContract.Effect> {
    /**
     * The list is stored as given, so an empty list still yields Success; it only takes effect
     * once screenState is Success, so it must arrive after LoadSuccessReducer has run or it is
     * discarded.
     */
    override fun reduce(
        source: List<StandaloneFreeTalkSituationListContract.FreeTalkOriginalSituationCardUiModel>,
        prevState: StandaloneFreeTalkSituationListContract.State?,
    ): ReduceResult<StandaloneFreeTalkSituationListContract.State, StandaloneFreeTalkSituationListContract.Effect> =
        (prevState ?: StandaloneFreeTalkSituationListContract.State())
            .updateOriginalTabState(
                originalTabState = StandaloneFreeTalkSituationListContract.OriginalTabState.Success(source),
            ).toReduceResult()
}
