/*
 * Sets one AI bubble's reaction to a given value. It returns the input state unchanged when the
 * bubble is missing, is not an AI bubble, or already holds that value.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkReaction
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState

/** Snaps the bubble's reaction back to the confirmed value. */
class AiReactionRollbackReducer {
    /**
     * A null confirmed value clears the reaction.
     */
    fun reduce(
        state: FreeTalkLearningUiState,
        bubbleLocalId: String,
        confirmed: FreeTalkReaction?,
    ): FreeTalkLearningUiState {
        val idx = state.bubbles.indexOfFirst { it.localId == bubbleLocalId }
        if (idx < 0) return state
        val bubble = state.bubbles[idx].sub as? BubbleSub.AiBubble ?: return state
        // Equality covers null, so a confirmed value of null against a reaction of null returns
        // the original state instance.
        if (bubble.reaction == confirmed) return state
        val next = state.bubbles.toMutableList()
        next[idx] = state.bubbles[idx].copy(
            sub = bubble.copy(reaction = confirmed),
        )
        return state.copy(bubbles = next)
    }
}
