/*
 * Hosts the step-specific body of the screen and fades between the steps whenever
 * state.currentStep changes. Each step is drawn by AiCorrectionQuestionSelectStepContent, which
 * receives the padding, state, intent callback and colors unchanged.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.select

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
internal fun AiCorrectionQuestionSelectContentHost(
    paddingValues: PaddingValues,
    state: AiCorrectionQuestionSelectContract.State,
    onIntent: (AiCorrectionQuestionSelectContract.Intent) -> Unit,
    textColor: Color,
    borderColor: Color,
    backgroundColor: Color,
) {
    // During a fade, both the outgoing and the incoming step are composed, each with its own step
    // value. Both still receive the same latest state, so the outgoing step is drawn with the new
    // state.
    Crossfade(
        targetState = state.currentStep,
        label = "step_crossfade",
    ) { step ->
        AiCorrectionQuestionSelectStepContent(
            step = step,
            paddingValues = paddingValues,
            state = state,
            onIntent = onIntent,
            textColor = textColor,
            borderColor = borderColor,
            backgroundColor = backgroundColor,
        )
    }
}
