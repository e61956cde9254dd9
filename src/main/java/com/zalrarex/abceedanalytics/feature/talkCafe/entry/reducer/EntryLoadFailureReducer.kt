/*
 * Switches the screen to the Error state when loading fails.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class EntryLoadFailureReducer : Reducer<Unit, TalkCafeEntryContract.State, TalkCafeEntryContract.Effect> {

    /**
     * Only screenState changes; conversationCreation keeps its value, whereas the load start and
     * success reducers reset it to Idle. A null prevState throws.
     */
    override fun reduce(
        source: Unit,
        prevState: TalkCafeEntryContract.State?,
    ): ReduceResult<TalkCafeEntryContract.State, TalkCafeEntryContract.Effect> =
        requireNotNull(prevState).copy(
            screenState = TalkCafeEntryContract.ScreenState.Error,
        ).toReduceResult()
}
