/*
 * Shows the title of the selected question on one line in bold 16sp text, in the caller's text
 * color.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.select

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text

@Composable
internal fun AiCorrectionQuestionSelectTitleContent(
    state: AiCorrectionQuestionSelectContract.State,
    textColor: Color,
) {
    // When no question is selected, the text falls back to an empty string, so the Text is still
    // composed but shows nothing. A long title is cut with an ellipsis.
    Text(
        text = state.selectedQuestion?.title ?: "",
        color = textColor,
        fontSize = 16.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyle(
            fontWeight = FontWeight.Bold,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
        ),
    )
}
