/*
 * Turns a pending hint on one AI bubble, found by local id, into an error. A hint in any other
 * state, an unknown id, or a non-AI bubble leaves the state untouched.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.HintState

class HintFailureReducer {
    /** HINT_FETCH_FAILURE -> HintState.Loading -> Error. */
    fun reduce(state: FreeTalkLearningUiState, bubbleLocalId: String): FreeTalkLearningUiState {
        val index = state.bubbles.indexOfFirst { it.localId == bubbleLocalId }
        if (index < 0) return state
        val bubble = state.bubbles[index]
        val ai = bubble.sub as? BubbleSub.AiBubble ?: return state
        val nextHint = if (ai.hint is HintState.Loading) HintState.Error else ai.hint
        // When the hint was not Loading, for example already Error, the original instance is
        // returned and no new list or state is built.
        if (nextHint == ai.hint) return state
        val updated = ai.copy(hint = nextHint)
        val out = state.bubbles.toMutableList()
        out[index] = bubble.copy(sub = updated)
        return state.copy(bubbles = out)
    }
}
