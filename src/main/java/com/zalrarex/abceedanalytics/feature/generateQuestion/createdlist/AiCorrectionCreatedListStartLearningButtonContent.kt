/*
 * Renders the start-learning label in bold 16sp with the V4 monotone8 color, taking its string
 * from the feature module's resources. Its styling matches the retry label; only the text differs.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.theme.AppV4ColorScheme
import com.zalrarex.abceedanalytics.feature.R

/**
 * V4 색상 적용된 Start Learning Button 텍스트
 */
internal class AiCorrectionCreatedListStartLearningButtonContent(
    private val colors: AppV4ColorScheme,
) {
    /**
     * As a RowScope extension, it is meant for a row-based slot such as a button's content.
     */
    @Composable
    operator fun RowScope.invoke() {
        // Setting includeFontPadding to false removes the platform's extra font padding, so the
        // label's height follows its glyphs.
        Text(
            text = stringResource(R.string.ai_correction_created_list_start_learning),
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
