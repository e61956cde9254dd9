/*
 * Chooses the body for one step of the question-select flow. It draws the selection list for
 * SELECTION and the confirmation view for QUESTION_CONFIRM, and in both cases applies the scaffold
 * padding and passes through the state and intent callback.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.select

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
internal fun AiCorrectionQuestionSelectStepContent(
    step: AiCorrectionQuestionSelectContract.Step,
    paddingValues: PaddingValues,
    state: AiCorrectionQuestionSelectContract.State,
    onIntent: (AiCorrectionQuestionSelectContract.Intent) -> Unit,
    textColor: Color,
    borderColor: Color,
    backgroundColor: Color,
) {
    // The branch depends on the step parameter, not on state.currentStep. During a crossfade, that
    // lets the outgoing step keep showing its own content.
    when (step) {
        AiCorrectionQuestionSelectContract.Step.SELECTION -> {
            // The selection content gets the text and border colors but not backgroundColor.
            SelectionContent(
                modifier = Modifier.padding(paddingValues),
                state = state,
                onIntent = onIntent,
                textColor = textColor,
                borderColor = borderColor,
            )
        }

        AiCorrectionQuestionSelectContract.Step.QUESTION_CONFIRM -> {
            // Only the confirmation content receives backgroundColor in addition to the text and
            // border colors. Each branch applies the padding itself, so a new step must add it
            // too.
            QuestionConfirmContent(
                modifier = Modifier.padding(paddingValues),
                state = state,
                onIntent = onIntent,
                textColor = textColor,
                borderColor = borderColor,
                backgroundColor = backgroundColor,
            )
        }
    }
}
