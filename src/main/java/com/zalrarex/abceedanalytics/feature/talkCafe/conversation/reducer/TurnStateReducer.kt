/*
 * Replaces the state's turnState with the incoming TurnState and leaves the screen state and
 * conversation lines unchanged.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.Effect
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.State
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.TurnState
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class TurnStateReducer : Reducer<TurnState, State, Effect> {

    override fun reduce(source: TurnState, prevState: State?): ReduceResult<State, Effect> {
        // requireNotNull throws IllegalArgumentException when no previous state exists.
        val prev = requireNotNull(prevState)
        // Unlike the line reducers, this applies even when the screen is not showing content.
        return prev.copy(turnState = source).toReduceResult()
    }
}
