/*
 * Toggles a reaction on a user bubble's shown feedback. Tapping the active reaction clears it, and
 * tapping any other reaction selects that one instead.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkReaction
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState

class FeedbackReactionToggleReducer {
    fun reduce(
        state: FreeTalkLearningUiState,
        bubbleLocalId: String,
        tapped: FreeTalkReaction,
    ): FreeTalkLearningUiState {
        val index = state.bubbles.indexOfFirst { it.localId == bubbleLocalId }
        if (index < 0) return state
        val bubble = state.bubbles[index]
        val user = bubble.sub as? BubbleSub.UserBubble ?: return state
        // Taps on feedback that is not yet Shown, or has failed, are ignored.
        val shown = user.feedbackState as? FeedbackState.Shown ?: return state
        // For example, with X active a tap on X gives null. With null or Y active, a tap on X
        // gives X.
        val nextReaction = if (shown.reaction == tapped) null else tapped
        val updated = state.bubbles.toMutableList().apply {
            set(index, bubble.copy(sub = user.copy(feedbackState = shown.copy(reaction = nextReaction))))
        }
        return state.copy(bubbles = updated)
    }
}
