/*
 * Renders the back button of the question-select screen and turns its tap into the OnClickBack
 * intent sent through onIntent. The icon is drawn by AiCorrectionQuestionSelectBackIcon in the
 * caller's text color.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.select

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick

@Composable
internal fun AiCorrectionQuestionSelectBackButton(
    onIntent: (AiCorrectionQuestionSelectContract.Intent) -> Unit,
    textColor: Color,
) {
    // Remembered with onIntent as the key, so the same lambda is passed to rememberDebouncedClick
    // until a different callback arrives.
    val onClickBack = remember(onIntent) { { onIntent(AiCorrectionQuestionSelectContract.Intent.OnClickBack) } }
    IconButton(
        onClick = rememberDebouncedClick(onClick = onClickBack),
        modifier = Modifier.testTag("originalQuestion:backButton"),
    ) {
        AiCorrectionQuestionSelectBackIcon(textColor = textColor)
    }
}
