package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TranslationState

/**
 * Flip the matching AI bubble's translation state (tap of the translate
 * icon): None, Error and Loading become Loading, Shown is toggled.
 * No-op when the selector did not match or the bubble is not an AI bubble.
 */
class TranslateStartReducer {
    fun reduce(
        state: FreeTalkLearningUiState,
        bubbleLocalId: String,
    ): FreeTalkLearningUiState {
        // Only the first bubble with this localId is considered.
        val idx = state.bubbles.indexOfFirst { it.localId == bubbleLocalId }
        if (idx < 0) return state
        val current = state.bubbles[idx]
        val ai = current.sub as? BubbleSub.AiBubble ?: return state
        // A tap while already Loading keeps Loading, so repeated taps during a request leave the
        // state unchanged. An Error retries through Loading.
        val nextTranslation: TranslationState = when (val translation = ai.translation) {
            is TranslationState.None,
            is TranslationState.Error,
            is TranslationState.Loading,
            -> TranslationState.Loading
            is TranslationState.Shown -> translation.toggled()
        }
        // A new list is built so the previous state's bubbles are never mutated.
        val newBubbles = state.bubbles.toMutableList()
        newBubbles[idx] = current.copy(sub = ai.copy(translation = nextTranslation))
        return state.copy(bubbles = newBubbles)
    }
}
