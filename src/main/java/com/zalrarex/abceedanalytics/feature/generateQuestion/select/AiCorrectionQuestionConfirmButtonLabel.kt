/*
 * Supplies the bold 16 sp text of the confirm action, read from a string resource and styled to
 * match the other labels on this screen.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.select

import androidx.compose.ui.text.font.FontWeight

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

import com.zalrarex.abceedanalytics.feature.R

// Label of the confirm button; the text is drawn in the screen's background color.
@Composable
internal fun ConfirmButtonLabel(backgroundColor: Color) {
    // The parameter is used as the text color with no fallback, so callers must pass a color that
    // contrasts with the button's fill. Turning off includeFontPadding lets the label height
    // follow the glyphs.
    Text(
        text = stringResource(R.string.ai_correction_select_confirm),
        color = backgroundColor,
        fontSize = 16.sp,
        style = TextStyle(
            fontWeight = FontWeight.Bold,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
        ),
    )
}
