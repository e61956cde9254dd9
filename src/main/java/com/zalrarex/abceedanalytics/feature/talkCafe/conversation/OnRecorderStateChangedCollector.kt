package com.zalrarex.abceedanalytics.feature.talkCafe.conversation

import com.zalrarex.abceedanalytics.conversationAudio.recorder.ConversationRecorderState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for [ConversationRecorderState] emissions from the recorder's state.
 *
 * Forwards each value to [TalkCafeConversationViewModel.onRecorderStateChanged].
 */
internal class OnRecorderStateChangedCollector(
    private val model: TalkCafeConversationViewModel,
) : FlowCollector<ConversationRecorderState> {
    override suspend fun emit(value: ConversationRecorderState) {
        // Runs in the collecting coroutine, so the next state is not delivered until this call
        // returns.
        model.onRecorderStateChanged(value)
    }
}
