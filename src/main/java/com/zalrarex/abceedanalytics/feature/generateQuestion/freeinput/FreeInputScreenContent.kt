/*
 * Builds the screen's top app bar from the title and close-button composables. State goes only to
 * the title and onIntent only to the close button; textColor goes to both.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.ExperimentalMaterial3Api

/**
 * TopAppBar is marked experimental in Material 3, so this opt-in is needed for the call to
 * compile.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AiCorrectionFreeInputScreen(
    backgroundColor: Color,
    state: AiCorrectionQuestionFreeInputCreateContract.State,
    textColor: Color,
    onIntent: (AiCorrectionQuestionFreeInputCreateContract.Intent) -> Unit,
) {
    TopAppBar(
        title = {
            AiCorrectionFreeInputTitle(state = state, textColor = textColor)
        },
        navigationIcon = {
            AiCorrectionFreeInputCloseButton(onIntent = onIntent, textColor = textColor)
        },
        colors =
            TopAppBarDefaults.topAppBarColors(
                containerColor = backgroundColor,
            ),
    )
}
