package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState

/** SCORING_FAILURE -> not in flight, error shown; the lifecycle stays where it was. */
class ScoringErrorReducer {
    fun reduce(state: FreeTalkLearningUiState): FreeTalkLearningUiState =
        state.copy(
            scoringInFlight = false,
            isScoringError = true,
        )
}
