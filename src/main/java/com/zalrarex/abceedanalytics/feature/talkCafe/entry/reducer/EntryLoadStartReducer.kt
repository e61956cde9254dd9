/*
 * Puts the screen into Loading and resets conversation creation to Idle, so a Failed or InProgress
 * status does not carry into the new load.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class EntryLoadStartReducer : Reducer<Unit, TalkCafeEntryContract.State, TalkCafeEntryContract.Effect> {

    /**
     * Replacing screenState drops any earlier Success model until the success reducer sets it
     * again; a null prevState throws.
     */
    override fun reduce(
        source: Unit,
        prevState: TalkCafeEntryContract.State?,
    ): ReduceResult<TalkCafeEntryContract.State, TalkCafeEntryContract.Effect> =
        requireNotNull(prevState).copy(
            screenState = TalkCafeEntryContract.ScreenState.Loading,
            conversationCreation = TalkCafeEntryContract.ConversationCreation.Idle,
        ).toReduceResult()
}
