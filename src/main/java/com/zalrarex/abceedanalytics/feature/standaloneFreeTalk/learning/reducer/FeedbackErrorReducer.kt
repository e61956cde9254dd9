/*
 * Marks the feedback on one user bubble, found by local id, as failed. Unknown ids and non-user
 * bubbles leave the state untouched.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState

class FeedbackErrorReducer {

    fun reduce(state: FreeTalkLearningUiState, bubbleLocalId: String): FreeTalkLearningUiState {
        val index = state.bubbles.indexOfFirst { it.localId == bubbleLocalId }
        if (index < 0) return state
        val bubble = state.bubbles[index]
        // Only user bubbles carry a feedback state. Error overwrites whatever state was there,
        // Shown included.
        val user = bubble.sub as? BubbleSub.UserBubble ?: return state
        // Edits a copy of the list, so the incoming state's bubbles are not modified.
        val updated = state.bubbles.toMutableList().apply {
            set(index, bubble.copy(sub = user.copy(feedbackState = FeedbackState.Error)))
        }
        return state.copy(bubbles = updated)
    }
}
