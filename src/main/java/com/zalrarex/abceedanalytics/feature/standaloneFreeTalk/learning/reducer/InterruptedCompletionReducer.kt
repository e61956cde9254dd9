package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.ConversationPhase
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState

/**
 * Playback of the finishing AI reply failed -> complete the conversation at once instead of
 * waiting for the end of playback.
 */
class InterruptedCompletionReducer {
    fun reduce(state: FreeTalkLearningUiState, bubbleLocalId: String): FreeTalkLearningUiState {
        if (state.pendingCompletionLocalReplyId != bubbleLocalId) return state
        return state.copy(
            conversationPhase = if (state.conversationPhase == ConversationPhase.InProgress) {
                ConversationPhase.CompletedAnimating
            } else {
                state.conversationPhase
            },
            pendingCompletionLocalReplyId = null,
        )
    }
}
