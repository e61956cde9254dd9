/*
 * Shows the title of the currently selected question as a single semibold 16 sp line in the
 * caller's text color.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.select

import androidx.compose.ui.text.font.FontWeight

import androidx.compose.ui.text.style.TextOverflow

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

@Composable
internal fun AiCorrectionSelectedTitleContent(
    state: AiCorrectionQuestionSelectContract.State,
    textColor: Color,
) {
    // If selectedQuestion is null, the safe call yields null and orEmpty turns it into an empty
    // string. An empty line is then drawn instead of the call failing.
    val title = state.selectedQuestion?.title.orEmpty()
    // A long question title is cut with an ellipsis so it stays on one line.
    Text(
        text = title,
        color = textColor,
        fontSize = 16.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyle(
            fontWeight = FontWeight.SemiBold,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
        ),
    )
}
