/*
 * Shows the screen title, built from the current collection name, as one line of 16 sp text in the
 * caller's color, tagged for UI tests.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.select

import androidx.compose.ui.text.style.TextOverflow

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

import com.zalrarex.abceedanalytics.feature.R

@Composable
internal fun AiCorrectionCollectionTitleContent(
    state: AiCorrectionQuestionSelectContract.State,
    textColor: Color,
) {
    // The collection name is inserted into a formatted string resource, so the wording and word
    // order around it come from the localized resource rather than from code.
    val title = stringResource(
        R.string.ai_correction_select_title_format,
        state.collectionName,
    )
    // One line with an ellipsis keeps a long collection name from growing the bar. Turning off
    // includeFontPadding removes the platform's extra space above and below the glyphs.
    Text(
        text = title,
        modifier = Modifier.testTag("originalQuestion:title"),
        color = textColor,
        fontSize = 16.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyle(
            platformStyle = PlatformTextStyle(includeFontPadding = false),
        ),
    )
}
