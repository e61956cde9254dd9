/*
 * Sets the recorderStarting flag from a Boolean source. RecorderStateReducer later drops that flag
 * once the recorder reports Recording or Failed, so this reducer only raises or lowers it on
 * request.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.Effect
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.State
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.TurnState
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class RecorderStartingReducer : Reducer<Boolean, State, Effect> {
    override fun reduce(
        source: Boolean,
        prevState: State?
    ): ReduceResult<State, Effect> {
        // A null previous state throws IllegalArgumentException instead of producing a new state.
        requireNotNull(prevState)
        // Starting forces the turn to Ready, while stopping keeps the current turn.
        return prevState.copy(
            recorderStarting = source,
            turnState = if (source) TurnState.Ready else prevState.turnState,
        ).toReduceResult()
    }
}
