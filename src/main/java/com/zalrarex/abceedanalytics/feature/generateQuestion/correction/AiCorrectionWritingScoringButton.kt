/*
 * Supplies the bold label for a scoring action as a RowScope composable lambda.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.feature.R
import androidx.compose.ui.text.font.FontWeight

/**
 * Like the rewrite label, this uses a fixed 16.sp literal instead of a shared constant. Font
 * padding is disabled, so the text keeps a tight line height inside its row.
 */
internal val aiCorrectionWritingScoringButton: (@Composable RowScope.() -> Unit) = {
  Text(
    text = stringResource(R.string.ai_correction_writing_scoring_btn),
    fontSize = 16.sp,
    fontWeight = FontWeight.Bold,
    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
  )
}
