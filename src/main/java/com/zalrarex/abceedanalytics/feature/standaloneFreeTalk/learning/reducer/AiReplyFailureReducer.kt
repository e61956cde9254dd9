/*
 * Handles a failed AI reply by turning its thinking placeholder into an error bubble.
 * replyInflight is set to null on every path, even when no bubble changes.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState

/** AI reply failure → swap the thinking placeholder to an error bubble and clear the in-flight reply. */
class AiReplyFailureReducer {
    fun reduce(
        state: FreeTalkLearningUiState,
        localReplyId: String,
    ): FreeTalkLearningUiState {
        val placeholderIdx = state.bubbles.indexOfFirst { it.localId == localReplyId }
        // When the placeholder is missing, only the in-flight marker is cleared and the bubbles
        // are left as they are.
        if (placeholderIdx < 0) {
            return state.copy(replyInflight = null)
        }
        val placeholder = state.bubbles[placeholderIdx]
        // A bubble under this id that is no longer AiThinking keeps its content, and only the
        // in-flight marker is cleared.
        if (placeholder.sub !is BubbleSub.AiThinking) {
            return state.copy(replyInflight = null)
        }
        val next = state.bubbles.toMutableList()
        // The bubble keeps the same localId and position, so the error appears where the thinking
        // bubble was.
        next[placeholderIdx] = placeholder.copy(sub = BubbleSub.AiThinkingError)
        return state.copy(
            bubbles = next,
            replyInflight = null,
        )
    }
}
