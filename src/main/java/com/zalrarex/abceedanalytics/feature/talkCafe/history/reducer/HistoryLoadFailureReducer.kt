/*
 * Switches the history screen state to Error when a load fails, keeping every other field of the
 * previous state.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.history.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.history.TalkCafeHistoryContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class HistoryLoadFailureReducer : Reducer<Unit, TalkCafeHistoryContract.State, TalkCafeHistoryContract.Effect> {
    /**
     * The Unit source carries nothing; requireNotNull throws if there is no prior state.
     */
    override fun reduce(
        source: Unit,
        prevState: TalkCafeHistoryContract.State?,
    ): ReduceResult<TalkCafeHistoryContract.State, TalkCafeHistoryContract.Effect> =
        requireNotNull(prevState).copy(screenState = TalkCafeHistoryContract.ScreenState.Error).toReduceResult()
}
