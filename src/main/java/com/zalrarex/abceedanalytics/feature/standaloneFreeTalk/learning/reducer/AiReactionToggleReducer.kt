/*
 * Computes an AI bubble's next reaction from a tap, switching it between set and cleared. Unlike
 * the rollback reducer, it always builds a new state whenever the AI bubble is found.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkReaction
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState

/** Toggles the reaction on the tapped AI bubble; tapping the current reaction clears it. */
class AiReactionToggleReducer {
    fun reduce(
        state: FreeTalkLearningUiState,
        bubbleLocalId: String,
        tapped: FreeTalkReaction,
    ): FreeTalkLearningUiState {
        val idx = state.bubbles.indexOfFirst { it.localId == bubbleLocalId }
        if (idx < 0) return state
        val bubble = state.bubbles[idx].sub as? BubbleSub.AiBubble ?: return state
        // For example, current X with tapped X gives null, while current null or Y with tapped X
        // gives X.
        val newReaction = if (bubble.reaction == tapped) null else tapped
        val next = state.bubbles.toMutableList()
        next[idx] = state.bubbles[idx].copy(
            sub = bubble.copy(reaction = newReaction),
        )
        return state.copy(bubbles = next)
    }
}
