/*
 * Advances a user bubble's feedback state when its feedback control is tapped, but only for
 * bubbles whose hasFeedback flag is set. Unknown ids and non-user bubbles return the same state.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState

class FeedbackStartReducer {

    fun reduce(state: FreeTalkLearningUiState, bubbleLocalId: String): FreeTalkLearningUiState {
        val index = state.bubbles.indexOfFirst { it.localId == bubbleLocalId }
        if (index < 0) return state
        val bubble = state.bubbles[index]
        val user = bubble.sub as? BubbleSub.UserBubble ?: return state
        // Bubbles without feedback keep the original state instance.
        if (!user.hasFeedback) return state
        // None and Error both lead to Loading, and Loading stays Loading. Shown delegates to its
        // own toggled() for the next value.
        val nextState = when (val current = user.feedbackState) {
            is FeedbackState.None -> FeedbackState.Loading
            is FeedbackState.Shown -> current.toggled()
            // Retry: Error → Loading.
            is FeedbackState.Error -> FeedbackState.Loading
            // Loading stays Loading.
            is FeedbackState.Loading -> FeedbackState.Loading
        }
        // A new list and state are built even when Loading maps to Loading.
        val updated = state.bubbles.toMutableList().apply {
            set(index, bubble.copy(sub = user.copy(feedbackState = nextState)))
        }
        return state.copy(bubbles = updated)
    }
}
