package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState

/**
 * SCORING_START -> in flight under a new request version, earlier scoring error cleared. A
 * response for an older version is then dropped by the version check.
 */
class ScoringStartReducer {
    fun reduce(state: FreeTalkLearningUiState): FreeTalkLearningUiState =
        state.copy(
            scoringInFlight = true,
            scoringRequestVersion = state.scoringRequestVersion + 1,
            isScoringError = false,
        )
}
