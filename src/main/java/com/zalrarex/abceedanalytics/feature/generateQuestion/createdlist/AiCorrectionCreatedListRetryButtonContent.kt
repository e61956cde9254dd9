/*
 * Renders the retry label in bold 16sp, using the design module's string resource and the V4
 * scheme's monotone8 color.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.R
import com.zalrarex.abceedanalytics.design.theme.AppV4ColorScheme

/**
 * V4 색상 적용된 Retry Button 텍스트
 */
internal class AiCorrectionCreatedListRetryButtonContent(
    private val colors: AppV4ColorScheme,
) {
    /**
     * As a RowScope extension, it can only be called inside a row scope, such as a button's
     * content lambda.
     */
    @Composable
    operator fun RowScope.invoke() {
        // Turning off includeFontPadding removes Android's extra top and bottom font padding, so
        // the label's height follows its glyphs.
        Text(
            text = stringResource(R.string.retry),
            color = colors.monotone8,
            fontSize = 16.sp,
            style = TextStyle(
                fontWeight = FontWeight.Bold,
                platformStyle = PlatformTextStyle(
                    includeFontPadding = false,
                ),
            ),
        )
    }
}
