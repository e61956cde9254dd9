/*
 * Starts the conversation lifecycle by storing the given conversation id and replacing the bubble
 * list with a single thinking placeholder keyed by a caller-supplied local id.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleUiModel
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.LifecyclePhase

/**
 * CONVERSATION_STARTED → `lifecycle := Conversation`, 첫 버블을 `AiThinking` 으로 시드.
 */
class ConversationStartedReducer {

    /**
     * Earlier bubbles are dropped, not kept. localFirstLineId should be the same id later given to
     * the first AI line reveal, which reuses it as that bubble's local id.
     */
    fun reduce(state: FreeTalkLearningUiState, conversationId: Int, localFirstLineId: String): FreeTalkLearningUiState = state.copy(lifecycle = LifecyclePhase.Conversation, bubbles = listOf(BubbleUiModel(localId = localFirstLineId, sub = BubbleSub.AiThinking)), conversationId = conversationId)
}
