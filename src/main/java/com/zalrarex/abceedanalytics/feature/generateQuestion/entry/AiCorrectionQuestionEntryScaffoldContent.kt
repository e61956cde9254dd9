/*
 * Builds the screen's Material 3 top app bar from the question-type title and the back navigation
 * icon, on the given background color.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.entry

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The opt-in is needed because TopAppBar and its defaults are marked experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AiCorrectionQuestionEntryScaffoldContent(
    state: AiCorrectionQuestionEntryContract.State,
    onIntent: (AiCorrectionQuestionEntryContract.Intent) -> Unit,
    backgroundColor: Color,
    textColor: Color,
) {
    TopAppBar(
        title = { AiCorrectionQuestionEntryTitleContent(state, textColor) },
        navigationIcon = { AiCorrectionQuestionEntryTopBarContent(onIntent, textColor) },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = backgroundColor,
        ),
    )
}
