/*
 * Supplies the bold label for a rewrite action as a RowScope composable lambda.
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
 * The size is a fixed 16.sp literal rather than a shared constant, so changing the size of other
 * labels does not affect this one. Font padding is turned off so the label stays tight in its row.
 */
internal val aiCorrectionWritingRewriteButton: (@Composable RowScope.() -> Unit) = {
  Text(
    text = stringResource(R.string.ai_correction_writing_rewrite),
    fontSize = 16.sp,
    fontWeight = FontWeight.Bold,
    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
  )
}
