/*
 * Renders the close control of the question selection screen in the same way as the back button.
 * It is an icon button that sends a close intent through onIntent, and whoever handles that intent
 * performs the dismissal.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.select

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag

import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick

@Composable
internal fun AiCorrectionCloseButtonContent(
    onIntent: (AiCorrectionQuestionSelectContract.Intent) -> Unit,
    textColor: Color,
) {
    IconButton(
        onClick = rememberDebouncedClick {
            onIntent(AiCorrectionQuestionSelectContract.Intent.OnClickClose)
        },
        modifier = Modifier.testTag("originalQuestion:closeButton"),
    ) {
        AiCorrectionCloseIconContent(textColor = textColor)
    }
}
