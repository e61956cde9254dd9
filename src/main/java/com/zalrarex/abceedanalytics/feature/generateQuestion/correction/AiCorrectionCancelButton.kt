/*
 * Supplies the label for a cancel action as a stored composable lambda that reads the shared
 * cancel string and renders it bold at the shared action font size.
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
 * The lambda has a RowScope receiver, so it can only be invoked inside a Row-based slot. Turning
 * off includeFontPadding removes Android's extra top and bottom font padding so the text sits
 * tightly in its row.
 */
internal val aiCorrectionCancelButton: (@Composable RowScope.() -> Unit) = {
  Text(
    text = stringResource(R.string.common_cancel),
    style = TextStyle(
      fontWeight = FontWeight.Bold,
      platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),
    fontSize = OCR_ACTION_FONT_SIZE,
  )
}
