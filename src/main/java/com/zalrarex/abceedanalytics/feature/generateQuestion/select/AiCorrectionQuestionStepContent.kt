/*
 * Picks the body composable for a given step of the question selection flow and applies the
 * scaffold padding to it. The step arrives as a parameter rather than from state.currentStep, so
 * the crossfade can still draw an outgoing step while the state already names the next one.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.select

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
internal fun AiCorrectionStepContent(
    step: AiCorrectionQuestionSelectContract.Step,
    paddingValues: PaddingValues,
    state: AiCorrectionQuestionSelectContract.State,
    onIntent: (AiCorrectionQuestionSelectContract.Intent) -> Unit,
    textColor: Color,
    borderColor: Color,
    backgroundColor: Color,
) {
    // The when has no else branch, so adding a Step value stops this from compiling until the new
    // step gets a body.
    when (step) {
        AiCorrectionQuestionSelectContract.Step.SELECTION -> {
            SelectionContent(
                Modifier.padding(paddingValues),
                state,
                onIntent,
                textColor,
                borderColor,
            )
        }

        AiCorrectionQuestionSelectContract.Step.QUESTION_CONFIRM -> {
            // Only the confirm step receives backgroundColor; the selection step gets just the
            // text and border colors.
            QuestionConfirmContent(
                Modifier.padding(paddingValues),
                state,
                onIntent,
                textColor,
                borderColor,
                backgroundColor,
            )
        }
    }
}
