package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState

/**
 * Dismiss a pending transcribe error. Clears `transcribeError` and the
 * in-flight transcribe and bumps `recorderRequestVersion` in one move.
 * Idempotent: if no error is pending, this is a no-op and
 * `recorderRequestVersion` is left untouched.
 */
class TranscribeErrorDismissReducer {
    fun reduce(state: FreeTalkLearningUiState): FreeTalkLearningUiState {
        if (!state.transcribeError) return state
        // Bumping recorderRequestVersion makes a failure still arriving for the old version miss
        // the version check in TranscribeFailureReducer.
        return state.copy(
            transcribeError = false,
            transcribeInflight = null,
            recorderRequestVersion = state.recorderRequestVersion + 1,
        )
    }
}
