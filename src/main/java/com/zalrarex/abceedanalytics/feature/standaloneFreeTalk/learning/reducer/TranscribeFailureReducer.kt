package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState

/**
 * Apply a transcribe failure. Pure and deterministic.
 *
 * Only when a transcribe is in flight for the same localRecId and the
 * recorder request version still matches is `transcribeError = true` set;
 * otherwise the state is returned unchanged.
 */
class TranscribeFailureReducer {
    fun reduce(
        state: FreeTalkLearningUiState,
        localRecId: String,
        requestVersion: Int,
    ): FreeTalkLearningUiState {
        // Guards are listed top to bottom: each miss → no-op return
        // state unchanged.
        val inflight = state.transcribeInflight ?: return state
        // A failure for a recording other than the one in flight is ignored.
        if (inflight.localRecId != localRecId) return state
        // A version bumped since the request, for example by an error dismiss, turns this late
        // failure into a no-op.
        if (state.recorderRequestVersion != requestVersion) return state
        return state.copy(transcribeError = true)
    }
}
