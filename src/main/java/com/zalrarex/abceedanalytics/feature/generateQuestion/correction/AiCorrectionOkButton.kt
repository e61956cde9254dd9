/*
 * Supplies the label for a confirm action as a stored composable lambda that reads the shared OK
 * string and renders it bold at the shared action font size.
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
 * The RowScope receiver limits use to Row-based slots. Disabling includeFontPadding strips
 * Android's extra font padding so the label stays vertically tight.
 */
internal val aiCorrectionOkButton: (@Composable RowScope.() -> Unit) = {
  Text(
    text = stringResource(R.string.common_ok),
    style = TextStyle(
      fontWeight = FontWeight.Bold,
      platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),
    fontSize = OCR_ACTION_FONT_SIZE,
  )
}
