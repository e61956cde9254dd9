/*
 * Renders the back control of the question selection screen as an icon button tinted with the
 * caller's text color. It does not navigate itself; it reports a back intent through onIntent and
 * leaves the handling to the caller.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.select

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag

import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick

@Composable
internal fun AiCorrectionBackButtonContent(
    onIntent: (AiCorrectionQuestionSelectContract.Intent) -> Unit,
    textColor: Color,
) {
    IconButton(
        onClick = rememberDebouncedClick {
            onIntent(AiCorrectionQuestionSelectContract.Intent.OnClickBack)
        },
        modifier = Modifier.testTag("originalQuestion:backButton"),
    ) {
        AiCorrectionBackIconContent(textColor = textColor)
    }
}
