/*
 * Shows the screen's header title, built by inserting the state's collection name into a format
 * string, on one line in the caller's text color.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.select

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.feature.R

@Composable
internal fun AiCorrectionQuestionSelectHeaderTitle(
    state: AiCorrectionQuestionSelectContract.State,
    textColor: Color,
) {
    // A collection name too long for one line is cut with an ellipsis. The test tag lets UI tests
    // find the title.
    Text(
        text = stringResource(R.string.ai_correction_select_title_format, state.collectionName),
        color = textColor,
        fontSize = 16.sp,
        modifier = Modifier.testTag("originalQuestion:title"),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyle(
            platformStyle = PlatformTextStyle(includeFontPadding = false),
        ),
    )
}
