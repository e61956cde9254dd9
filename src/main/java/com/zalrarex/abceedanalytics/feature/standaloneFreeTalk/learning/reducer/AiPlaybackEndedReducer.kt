/*
 * Marks an AI bubble as no longer playing once its audio ends.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState

class AiPlaybackEndedReducer {
    fun reduce(
        state: FreeTalkLearningUiState,
        bubbleLocalId: String,
    ): FreeTalkLearningUiState {
        val idx = state.bubbles.indexOfFirst { it.localId == bubbleLocalId }
        // An unknown id, such as a bubble already removed from the list, leaves the state
        // untouched.
        if (idx < 0) return state
        val bubble = state.bubbles[idx].sub as? BubbleSub.AiBubble ?: return state
        // If the bubble is already stopped, the same state instance is returned instead of
        // building a copy.
        if (!bubble.playing) return state
        val next = state.bubbles.toMutableList()
        next[idx] = state.bubbles[idx].copy(
            sub = bubble.copy(playing = false),
        )
        return state.copy(bubbles = next)
    }
}
