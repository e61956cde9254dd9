/*
 * Resets conversation creation to Idle and keeps every other field of the previous state.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class ConversationCreateIdleReducer : Reducer<Unit, TalkCafeEntryContract.State, TalkCafeEntryContract.Effect> {

    /**
     * Takes no input; requireNotNull throws when there is no previous state, so this cannot build
     * an initial state.
     */
    override fun reduce(
        source: Unit,
        prevState: TalkCafeEntryContract.State?,
    ): ReduceResult<TalkCafeEntryContract.State, TalkCafeEntryContract.Effect> =
        requireNotNull(prevState).copy(
            conversationCreation = TalkCafeEntryContract.ConversationCreation.Idle,
        ).toReduceResult()
}
