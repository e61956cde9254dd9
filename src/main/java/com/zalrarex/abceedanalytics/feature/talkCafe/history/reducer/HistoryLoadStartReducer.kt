/*
 * Puts the history screen into a skeleton placeholder state when a load starts, carrying the given
 * content badge so the placeholder can reflect it.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.history.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.history.TalkCafeHistoryContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class HistoryLoadStartReducer :
    Reducer<
        TalkCafeHistoryContract.ContentBadge,
        TalkCafeHistoryContract.State,
        TalkCafeHistoryContract.Effect,
    > {
    /**
     * Only screenState changes; requireNotNull throws IllegalArgumentException when there is no
     * prior state.
     */
    override fun reduce(
        source: TalkCafeHistoryContract.ContentBadge,
        prevState: TalkCafeHistoryContract.State?,
    ): ReduceResult<TalkCafeHistoryContract.State, TalkCafeHistoryContract.Effect> = requireNotNull(prevState).copy(
        screenState = TalkCafeHistoryContract.ScreenState.Skeleton(source),
    ).toReduceResult()
}
