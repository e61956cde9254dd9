/*
 * Draws the transcript top bar's text size icon from a drawable resource, tinted with the scheme's
 * monotone1 color.
 */
package com.zalrarex.abceedanalytics.feature.transcript

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zalrarex.abceedanalytics.design.theme.AppV4ColorScheme
import com.zalrarex.abceedanalytics.feature.R

@Composable
fun TranscriptTopBarTextSizeIcon(colors: AppV4ColorScheme) {
    // painterResource loads the drawable, and the string resource gives screen readers its label.
    Icon(
        painter = painterResource(R.drawable.textsize_up_v4),
        contentDescription = stringResource(R.string.transcript_text_size),
        tint = colors.monotone1,
    )
}
