/*
 * Handles a registered learner line by upserting it into the conversation and moving the turn to
 * WaitingReply. It needs an existing state and returns the new state through toReduceResult.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class RegisteredLineSuccessReducer :
    Reducer<TalkCafeConversationContract.LineUiModel, TalkCafeConversationContract.State, TalkCafeConversationContract.Effect> {
    override fun reduce(
        source: TalkCafeConversationContract.LineUiModel,
        prevState: TalkCafeConversationContract.State?,
    ): ReduceResult<TalkCafeConversationContract.State, TalkCafeConversationContract.Effect> {
        // With no previous state, requireNotNull throws IllegalArgumentException.
        requireNotNull(prevState)
        val next = prevState
            .mapConversation { it.upsertLine(source) }
            .copy(turnState = TalkCafeConversationContract.TurnState.WaitingReply)
        return next.toReduceResult()
    }
}
