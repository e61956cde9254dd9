/*
 * Close button for the top bar: a click sends OnClickClose through onIntent, and the button shows
 * the close icon tinted with textColor.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick

@Composable
internal fun AiCorrectionFreeInputCloseButton(
    onIntent: (AiCorrectionQuestionFreeInputCreateContract.Intent) -> Unit,
    textColor: Color,
) {
    IconButton(
        onClick =
            rememberDebouncedClick {
                onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickClose)
            },
        modifier = Modifier.testTag("freeInput:closeButton"),
    ) {
        AiCorrectionFreeInputCloseIcon(textColor = textColor)
    }
}
