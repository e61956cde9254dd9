package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState

/** Playback failure: stops the bubble and marks its audio as errored. */
class AiPlaybackErrorReducer {
    fun reduce(
        state: FreeTalkLearningUiState,
        bubbleLocalId: String,
    ): FreeTalkLearningUiState {
        val idx = state.bubbles.indexOfFirst { it.localId == bubbleLocalId }
        if (idx < 0) return state
        // There is no playing check, so playError is set even on a bubble that had already
        // stopped.
        val bubble = state.bubbles[idx].sub as? BubbleSub.AiBubble ?: return state
        val next = state.bubbles.toMutableList()
        next[idx] =
            state.bubbles[idx].copy(
                sub = bubble.copy(playing = false, playError = true),
            )
        return state.copy(bubbles = next)
    }
}
