package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.ConversationPhase
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState

/**
 * The finishing AI reply has played out -> CompletedAnimating. Only the reply that is pending
 * completion counts; any other id, or a conversation no longer in progress, changes nothing.
 */
class StartCompletionAnimationReducer {
    fun reduce(state: FreeTalkLearningUiState, localReplyId: String): FreeTalkLearningUiState {
        if (state.pendingCompletionLocalReplyId != localReplyId) return state
        if (state.conversationPhase != ConversationPhase.InProgress) {
            return state.copy(pendingCompletionLocalReplyId = null)
        }
        return state.copy(
            conversationPhase = ConversationPhase.CompletedAnimating,
            pendingCompletionLocalReplyId = null,
        )
    }
}
