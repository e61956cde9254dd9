/*
 * Moves the conversation phase from the animating completion step to the scored step. Any other
 * phase passes through unchanged and the same state instance is returned, so a repeated or early
 * event has no effect.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.ConversationPhase
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState

/**
 * COMPLETION_ANIMATION_FINISHED → `CompletedScored`. 멱등 — `CompletedAnimating` 이 아니면 (이미 `CompletedScored` 포함)
 * 그대로 둠.
 */
class CompletionAnimationFinishedReducer {

    fun reduce(state: FreeTalkLearningUiState): FreeTalkLearningUiState {
        if (state.conversationPhase != ConversationPhase.CompletedAnimating) return state
        return state.copy(conversationPhase = ConversationPhase.CompletedScored)
    }
}
