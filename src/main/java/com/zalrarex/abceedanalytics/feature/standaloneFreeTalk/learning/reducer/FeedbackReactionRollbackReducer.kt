/*
 * Sets the reaction on one user bubble's shown feedback to a confirmed value, which may be null to
 * clear it. Bubbles without Shown feedback are skipped.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkReaction
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState

class FeedbackReactionRollbackReducer {

    fun reduce(
        state: FreeTalkLearningUiState,
        bubbleLocalId: String,
        confirmed: FreeTalkReaction?,
    ): FreeTalkLearningUiState {
        val index = state.bubbles.indexOfFirst { it.localId == bubbleLocalId }
        if (index < 0) return state
        val bubble = state.bubbles[index]
        val user = bubble.sub as? BubbleSub.UserBubble ?: return state
        // Only Shown feedback holds a reaction. None, Loading and Error bubbles come back
        // unchanged.
        val shown = user.feedbackState as? FeedbackState.Shown ?: return state
        // If the reaction already matches, the original instance is returned and no list is
        // rebuilt. For example, a reaction of X with X confirmed is a no-op.
        if (shown.reaction == confirmed) return state
        val updated = state.bubbles.toMutableList().apply {
            set(index, bubble.copy(sub = user.copy(feedbackState = shown.copy(reaction = confirmed))))
        }
        return state.copy(bubbles = updated)
    }
}
