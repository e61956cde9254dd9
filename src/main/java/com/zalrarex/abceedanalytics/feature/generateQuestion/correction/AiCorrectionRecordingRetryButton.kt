/*
 * Supplies the bold label for a retry action as a RowScope composable lambda sized by the shared
 * retry text constant.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import com.zalrarex.abceedanalytics.feature.R
import androidx.compose.ui.text.font.FontWeight

/**
 * The font weight is passed as a Text argument, not inside the style. Text merges explicit
 * arguments over the style, so the result is still bold. Font padding is turned off to keep the
 * label tight.
 */
internal val aiCorrectionRecordingRetryButton: (@Composable RowScope.() -> Unit) = {
  Text(
    text = stringResource(R.string.speaking_result_retry_again),
    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
    fontSize = RETRY_BUTTON_TEXT_SIZE,
    fontWeight = FontWeight.Bold,
  )
}
