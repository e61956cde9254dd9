/*
 * Holds two composable lambdas that render ScoringResultBody with preview results from
 * previewScoringResult, using a no-op click handler and actions enabled.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.scoring

import androidx.compose.runtime.Composable

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.SkillEvaluation

internal object ComposableSingletons {
    internal val scoringResultPreviewEvaluationA: @Composable () -> Unit = {
        ScoringResultBody(
            result = previewScoringResult(SkillEvaluation.A),
            onMessageGoodClick = {},
            canActOnResult = true,
            1.0f,
        )
    }
    /**
     * Matches the A lambda except for the evaluation passed, so any change to the shared arguments
     * must be made in both.
     */
    internal val scoringResultPreviewEvaluationC: @Composable () -> Unit = {
        ScoringResultBody(
            result = previewScoringResult(SkillEvaluation.C),
            onMessageGoodClick = {},
            canActOnResult = true,
            1.0f,
        )
    }
}
