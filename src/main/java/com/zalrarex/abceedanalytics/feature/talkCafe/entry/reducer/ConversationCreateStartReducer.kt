/*
 * Marks conversation creation as InProgress on the previous state; screenState and the entry model
 * stay unchanged.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class ConversationCreateStartReducer : Reducer<Unit, TalkCafeEntryContract.State, TalkCafeEntryContract.Effect> {

    /**
     * A null prevState throws, so call this only after a state exists; the Unit source carries
     * nothing.
     */
    override fun reduce(
        source: Unit,
        prevState: TalkCafeEntryContract.State?,
    ): ReduceResult<TalkCafeEntryContract.State, TalkCafeEntryContract.Effect> =
        requireNotNull(prevState).copy(
            conversationCreation = TalkCafeEntryContract.ConversationCreation.InProgress,
        ).toReduceResult()
}
