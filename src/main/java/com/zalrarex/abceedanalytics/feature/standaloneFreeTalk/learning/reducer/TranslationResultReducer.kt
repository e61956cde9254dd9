package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TranslationState

/**
 * Land the translation result on the matching bubble.
 * No-op when not matched, not an AI bubble, or when the translation is no
 * longer Loading.
 */
class TranslationResultReducer {
    fun reduce(
        state: FreeTalkLearningUiState,
        bubbleLocalId: String,
        result: TranslationState,
    ): FreeTalkLearningUiState {
        val idx = state.bubbles.indexOfFirst { it.localId == bubbleLocalId }
        if (idx < 0) return state
        val current = state.bubbles[idx]
        val ai = current.sub as? BubbleSub.AiBubble ?: return state
        // A result arriving after the translation left Loading, such as after a toggle or an
        // earlier result, is dropped and cannot overwrite it.
        if (ai.translation !is TranslationState.Loading) return state
        val newBubbles = state.bubbles.toMutableList()
        // The result is stored as given; an Error result lets the next start tap retry through
        // Loading.
        newBubbles[idx] = current.copy(sub = ai.copy(translation = result))
        return state.copy(bubbles = newBubbles)
    }
}
