/*
 * Clears the scoring error flag. When no error is shown it returns the same state object, so
 * repeated dismissals cause no update.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState

/** DISMISS_SCORING_ERROR -> hide the scoring error. Idempotent. */
class ScoringErrorDismissReducer {
    fun reduce(state: FreeTalkLearningUiState): FreeTalkLearningUiState {
        if (!state.isScoringError) return state
        return state.copy(isScoringError = false)
    }
}
