/*
 * Marks conversation creation as Failed on the previous state and leaves screenState and the entry
 * model as they were.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class ConversationCreateFailureReducer : Reducer<Unit, TalkCafeEntryContract.State, TalkCafeEntryContract.Effect> {

    /**
     * The Unit source carries no data; a null prevState makes requireNotNull throw
     * IllegalArgumentException.
     */
    override fun reduce(
        source: Unit,
        prevState: TalkCafeEntryContract.State?,
    ): ReduceResult<TalkCafeEntryContract.State, TalkCafeEntryContract.Effect> =
        requireNotNull(prevState).copy(
            conversationCreation = TalkCafeEntryContract.ConversationCreation.Failed,
        ).toReduceResult()
}
