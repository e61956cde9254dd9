/*
 * Moves a tapped AI bubble's hint into Loading. Whenever nothing changes it returns the very state
 * object it was given, so a no-op can be told apart by identity.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.HintState

class HintStartReducer {
    /** HINT_TAP -> HintState.None / Error -> Loading; a hint already loading or shown is kept. */
    fun reduce(state: FreeTalkLearningUiState, bubbleLocalId: String): FreeTalkLearningUiState {
        // An unknown id, or a bubble that is not an AI bubble, returns the input state unchanged.
        val index = state.bubbles.indexOfFirst { it.localId == bubbleLocalId }
        if (index < 0) return state
        val bubble = state.bubbles[index]
        val ai = bubble.sub as? BubbleSub.AiBubble ?: return state
        val nextHint = when (ai.hint) {
            is HintState.None, is HintState.Error -> HintState.Loading
            else -> ai.hint
        }
        // Loading and Shown map to themselves, so they end here untouched. Only None or Error lead
        // to a copied state.
        if (nextHint == ai.hint) return state
        val out = state.bubbles.toMutableList()
        out[index] = bubble.copy(sub = ai.copy(hint = nextHint))
        return state.copy(bubbles = out)
    }
}
