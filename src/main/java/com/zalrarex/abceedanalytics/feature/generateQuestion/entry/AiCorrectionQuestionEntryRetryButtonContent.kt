/*
 * Renders the bold 16sp retry label in the theme's monotone8 color. The RowScope receiver means it
 * can only be called inside a row scope, such as a button's content slot. The string comes from
 * the design module's resources.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.entry

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.R
import com.zalrarex.abceedanalytics.design.theme.AppV4ColorScheme

@Composable
internal fun RowScope.AiCorrectionQuestionEntryRetryButtonContent(
    colors: AppV4ColorScheme,
) {
    // includeFontPadding = false sizes the label from the text metrics alone, without Android's
    // extra top and bottom font padding.
    Text(
        text = stringResource(R.string.retry),
        color = colors.monotone8,
        fontSize = 16.sp,
        style = TextStyle(
            fontWeight = FontWeight.Bold,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
        ),
    )
}
