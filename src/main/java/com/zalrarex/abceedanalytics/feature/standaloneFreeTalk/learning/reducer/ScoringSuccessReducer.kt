/*
 * Moves the lifecycle to ScoringResult and stores the result, clearing both the in-flight flag and
 * the error flag. It does not compare scoringRequestVersion; it applies whatever result it is
 * given.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.ConversationScoringResult
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.LifecyclePhase

/** SCORING_SUCCESS -> the scoring result screen. */
class ScoringSuccessReducer {
    fun reduce(
        state: FreeTalkLearningUiState,
        result: ConversationScoringResult,
    ): FreeTalkLearningUiState =
        state.copy(
            lifecycle = LifecyclePhase.ScoringResult,
            scoringResult = result,
            scoringInFlight = false,
            isScoringError = false,
        )
}
