/*
 * Previews RecorderButton as available, with a ByeByeButtonState whose hint and ended flags are
 * both true.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun RecorderButtonFirstPreview() {
    RecorderButton(
        isAvailable = true,
        state = ByeByeButtonState(
            isHintShown = true,
            isEnded = true,
        )
    )
}
