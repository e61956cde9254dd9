/*
 * Stores a loaded history model in the screen state as Success, the counterpart of the start and
 * failure reducers that set Skeleton and Error.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.history.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.history.TalkCafeHistoryContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class HistoryLoadSuccessReducer :
    Reducer<
        TalkCafeHistoryContract.HistoryUiModel,
        TalkCafeHistoryContract.State,
        TalkCafeHistoryContract.Effect,
    > {
    /**
     * Other State fields are copied unchanged; a null previous state throws from requireNotNull.
     */
    override fun reduce(
        source: TalkCafeHistoryContract.HistoryUiModel,
        prevState: TalkCafeHistoryContract.State?,
    ): ReduceResult<TalkCafeHistoryContract.State, TalkCafeHistoryContract.Effect> = requireNotNull(prevState).copy(
        screenState = TalkCafeHistoryContract.ScreenState.Success(source),
    ).toReduceResult()
}
