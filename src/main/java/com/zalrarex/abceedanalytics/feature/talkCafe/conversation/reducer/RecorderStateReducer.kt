/*
 * Stores each recorder state report and decides whether the starting flag set by
 * RecorderStartingReducer survives it.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.conversationAudio.recorder.ConversationRecorderState
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.Effect
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class RecorderStateReducer : Reducer<ConversationRecorderState, State, Effect> {
    override fun reduce(
        source: ConversationRecorderState,
        prevState: State?
    ): ReduceResult<State, Effect> {
        requireNotNull(prevState)
        // recorderStarting can stay true or fall to false here but never turn on: true with
        // Recording or Failed gives false, and true with any other state stays true.
        return prevState.copy(
            recorderState = source,
            recorderStarting = prevState.recorderStarting &&
                source !is ConversationRecorderState.Recording &&
                source !is ConversationRecorderState.Failed,
        ).toReduceResult()
    }
}
