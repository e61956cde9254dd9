/*
 * Provides the text of the confirm button, a semibold 16sp string from
 * ai_correction_select_confirm. Its RowScope receiver means it can only be called inside a Row
 * scope, such as a button's content.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.select

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import com.zalrarex.abceedanalytics.feature.R

// Label of the confirm button; the button background color is used as text color.
@Composable
internal fun RowScope.AiCorrectionQuestionSelectConfirmLabel(backgroundColor: Color) {
    // With includeFontPadding set to false, Android adds no extra top and bottom font padding, so
    // the label's height follows the 16sp line alone.
    Text(
        text = stringResource(R.string.ai_correction_select_confirm),
        color = backgroundColor,
        fontSize = 16.sp,
        style = TextStyle(
            fontWeight = FontWeight.SemiBold,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
        ),
    )
}
