/*
 * Renders the close button of the question-select screen and turns its tap into the OnClickClose
 * intent sent through onIntent. The icon is drawn by AiCorrectionQuestionSelectCloseIcon in the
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
internal fun AiCorrectionQuestionSelectCloseButton(
    onIntent: (AiCorrectionQuestionSelectContract.Intent) -> Unit,
    textColor: Color,
) {
    // Keyed on onIntent, so the lambda is rebuilt only when the callback changes. The resulting
    // click goes through rememberDebouncedClick rather than straight to the button.
    val onClickClose = remember(onIntent) { { onIntent(AiCorrectionQuestionSelectContract.Intent.OnClickClose) } }
    IconButton(
        onClick = rememberDebouncedClick(onClick = onClickClose),
        modifier = Modifier.testTag("originalQuestion:closeButton"),
    ) {
        AiCorrectionQuestionSelectCloseIcon(textColor = textColor)
    }
}
