/*
 * Marks originalTabState as Error inside screen content that has already loaded, delegating the
 * nested update to updateOriginalTabState.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class OriginalLoadFailureReducer : Reducer<Unit, StandaloneFreeTalkSituationListContract.State, StandaloneFreeTalkSituationListContract.Effect> {
    /**
     * When screenState is not Success, updateOriginalTabState returns the state unchanged, so the
     * failure is not recorded anywhere.
     */
    override fun reduce(
        source: Unit,
        prevState: StandaloneFreeTalkSituationListContract.State?,
    ): ReduceResult<StandaloneFreeTalkSituationListContract.State, StandaloneFreeTalkSituationListContract.Effect> =
        (prevState ?: StandaloneFreeTalkSituationListContract.State())
            .updateOriginalTabState(
                originalTabState = StandaloneFreeTalkSituationListContract.OriginalTabState.Error,
            ).toReduceResult()
}
