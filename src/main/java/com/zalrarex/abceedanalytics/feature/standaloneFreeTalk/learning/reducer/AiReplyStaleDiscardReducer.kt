package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState

/** Clears the in-flight reply only if it still matches the given reply id. */
class AiReplyStaleDiscardReducer {
    fun reduce(
        state: FreeTalkLearningUiState,
        localReplyId: String,
    ): FreeTalkLearningUiState {
        // A newer reply may have started since; clearing here would drop that reply's in-flight
        // record.
        if (state.replyInflight?.localReplyId != localReplyId) return state
        return state.copy(replyInflight = null)
    }
}
