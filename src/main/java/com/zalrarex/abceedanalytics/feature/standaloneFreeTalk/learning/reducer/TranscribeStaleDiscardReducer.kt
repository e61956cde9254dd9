package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState

/**
 * Discard a stale transcribe. Clears the
 * [FreeTalkLearningUiState.transcribeInflight] when it belongs to the given
 * localRecId; otherwise the state is returned unchanged.
 */
class TranscribeStaleDiscardReducer {
    fun reduce(
        state: FreeTalkLearningUiState,
        localRecId: String,
    ): FreeTalkLearningUiState {
        val inflight = state.transcribeInflight ?: return state
        // Only an entry for this recording is cleared; an in-flight transcribe for another id
        // survives.
        if (inflight.localRecId != localRecId) return state
        // transcribeError is left as it was.
        return state.copy(transcribeInflight = null)
    }
}
