/*
 * Switches the selection screen body between its steps with a fade animation keyed on
 * state.currentStep. It forwards padding, state, the intent callback and colors unchanged to
 * AiCorrectionStepContent, which picks the body for each step.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.select

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
internal fun AiCorrectionCrossfadeContent(
    paddingValues: PaddingValues,
    state: AiCorrectionQuestionSelectContract.State,
    onIntent: (AiCorrectionQuestionSelectContract.Intent) -> Unit,
    textColor: Color,
    borderColor: Color,
    backgroundColor: Color,
) {
    // Only a change of currentStep starts a fade. During a fade, the outgoing and incoming layers
    // both receive the same latest state and differ only in their step.
    Crossfade(
        targetState = state.currentStep,
        label = "step_crossfade",
    ) { step ->
        // Each crossfading layer renders the step it was handed, not the latest one.
        AiCorrectionStepContent(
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
