/*
 * Passes each recorder state from the collected flow to applyRecorderState, in emission order,
 * because the flow waits for each emit call to return.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning

import com.zalrarex.abceedanalytics.conversationAudio.recorder.ConversationRecorderState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 録音状態を [FreeTalkLearningViewModel.applyRecorderState] に渡す [FlowCollector]。
 */
internal class RecorderStateCollector(
    private val model: FreeTalkLearningViewModel,
) : FlowCollector<ConversationRecorderState> {
    override suspend fun emit(value: ConversationRecorderState) {
        model.applyRecorderState(value)
    }
}
