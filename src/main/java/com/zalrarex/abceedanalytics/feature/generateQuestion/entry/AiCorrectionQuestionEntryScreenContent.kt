/*
 * Draws the layout for one screen state: a loading view labelled by question type, the shared
 * error view with retry, or the main content. It takes the Crossfade target as a parameter instead
 * of reading the state flags. That lets the outgoing and incoming layouts both render during the
 * fade.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.entry

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zalrarex.abceedanalytics.design.component.CommonErrorView

@Composable
internal fun AiCorrectionQuestionEntryScreenContent(
    screenState: ScreenState,
    paddingValues: PaddingValues,
    state: AiCorrectionQuestionEntryContract.State,
    onIntent: (AiCorrectionQuestionEntryContract.Intent) -> Unit,
    backgroundColor: Color,
    textColor: Color,
    borderColor: Color,
) {
    when (screenState) {
        ScreenState.LOADING -> {
            LoadingContent(
                modifier = Modifier.padding(paddingValues),
                questionType = state.questionType,
            )
        }
        ScreenState.ERROR -> {
            // Remembered per onIntent so the error view gets a stable callback. Pressing retry
            // sends OnRetry back through onIntent.
            val onRetry = remember(onIntent) { { onIntent(AiCorrectionQuestionEntryContract.Intent.OnRetry) } }
            // The insets go in as content padding here, not as a padding modifier as in the other
            // two branches.
            CommonErrorView(
                onRetry = onRetry,
                contentPadding = paddingValues,
            )
        }
        ScreenState.CONTENT -> {
            // The caller's backgroundColor is passed to the main content under the name
            // surfaceColor.
            MainContent(
                modifier = Modifier.padding(paddingValues),
                state = state,
                onIntent = onIntent,
                surfaceColor = backgroundColor,
                textColor = textColor,
                borderColor = borderColor,
            )
        }
    }
}
