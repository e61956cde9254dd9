/*
 * Previews RecorderButton as unavailable, not recording and with no recorded URI, so every flag
 * passed is false.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun RecorderButtonSecondPreview() {
    RecorderButton(
        isAvailable = false,
        isRecording = false,
        hasRecordedUri = false,
    )
}
