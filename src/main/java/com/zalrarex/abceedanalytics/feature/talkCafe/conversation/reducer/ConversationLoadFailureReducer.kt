/*
 * Switches screenState to Error after the conversation fails to load.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class ConversationLoadFailureReducer :
    Reducer<Unit, TalkCafeConversationContract.State, TalkCafeConversationContract.Effect> {
    override fun reduce(
        source: Unit,
        prevState: TalkCafeConversationContract.State?
    ): ReduceResult<TalkCafeConversationContract.State, TalkCafeConversationContract.Effect> {
        requireNotNull(prevState)
        // Only screenState changes; unlike the load-start reducer, turn, completion, submission
        // and dialog fields keep their previous values.
        return prevState.copy(
            screenState = TalkCafeConversationContract.ScreenState.Error,
        ).toReduceResult()
    }
}
