/*
 * Draws the transcript top bar's close action as the filled Material close icon, tinted from the
 * passed color scheme.
 */
package com.zalrarex.abceedanalytics.feature.transcript

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalrarex.abceedanalytics.design.theme.AppV4ColorScheme
import com.zalrarex.abceedanalytics.feature.R

@Composable
fun TranscriptTopBarCloseIcon(colors: AppV4ColorScheme) {
    // The content description comes from a string resource, giving screen readers a localized
    // label.
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = stringResource(R.string.transcript_close),
        tint = colors.monotone1,
    )
}
