/*
 * Flips isEndingRequested on each call, so two calls in a row restore the original value; nothing
 * else in the state changes.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class ByeByeModeToggleReducer :
    Reducer<Unit, TalkCafeConversationContract.State, TalkCafeConversationContract.Effect> {
    override fun reduce(
        source: Unit,
        prevState: TalkCafeConversationContract.State?
    ): ReduceResult<TalkCafeConversationContract.State, TalkCafeConversationContract.Effect> {
        // Throws IllegalArgumentException when there is no previous state, because the toggle
        // needs an existing value to invert.
        requireNotNull(prevState)
        return prevState.copy(
            isEndingRequested = !prevState.isEndingRequested
        ).toReduceResult()
    }
}
