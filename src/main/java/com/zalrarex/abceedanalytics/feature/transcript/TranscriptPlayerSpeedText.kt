/*
 * Composable content that shows the current audio speed as its display string, in the scheme's
 * monotone1 colour at 14sp and normal weight, inside a Box.
 */
package com.zalrarex.abceedanalytics.feature.transcript

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.theme.AppV4ColorScheme
import com.zalrarex.abceedanalytics.domain.value.AudioSpeed

private class TranscriptPlayerSpeedText(
    private val currentSpeed: AudioSpeed,
    private val colors: AppV4ColorScheme,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // CenterStart keeps the text at the start edge and vertically centred whenever the Box is
        // given more room than the text needs.
        Box(
            contentAlignment = Alignment.CenterStart,
        ) {
            Text(
                text = currentSpeed.toDisplayString(),
                color = colors.monotone1,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
            )
        }
    }
}
