/*
 * Writes a fetched hint's text into the matching AI bubble as Shown. It acts only while that
 * bubble's hint is still Loading, the state that HintStartReducer sets.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.GenerateHintResult
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.HintState

class HintSuccessReducer {
    /** HINT_FETCH_SUCCESS -> HintState.Loading -> Shown(text). */
    fun reduce(
        state: FreeTalkLearningUiState,
        bubbleLocalId: String,
        hint: GenerateHintResult,
    ): FreeTalkLearningUiState {
        // A missing bubble, or one that is no longer an AI bubble, drops the result and returns
        // the same state.
        val index = state.bubbles.indexOfFirst { it.localId == bubbleLocalId }
        if (index < 0) return state
        val bubble = state.bubbles[index]
        val ai = bubble.sub as? BubbleSub.AiBubble ?: return state
        // A hint that arrives after the bubble has left Loading (a new reply reset it) is dropped.
        if (ai.hint !is HintState.Loading) return state
        // The list is copied and only the one bubble is replaced, so the state passed in is not
        // modified.
        val out = state.bubbles.toMutableList()
        out[index] = bubble.copy(sub = ai.copy(hint = HintState.Shown(text = hint.text)))
        return state.copy(bubbles = out)
    }
}
