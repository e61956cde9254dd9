/*
 * Draws a horizontal rule of dividerThickness in monotone5 that can be inset from the start edge
 * by startPadding.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.history.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors

@Composable
fun TalkCafeHistoryDivider(startPadding: Dp = 0.dp) {
    val colors = LocalAppV4Colors.current
    // Padding comes before height and background, so the inset stays uncoloured; at the default
    // 0.dp the line spans the full width.
    Spacer(
        Modifier
            .fillMaxWidth()
            .padding(start = startPadding)
            .height(TalkCafeHistoryLayout.dividerThickness)
            .background(colors.monotone5)
    )
}
