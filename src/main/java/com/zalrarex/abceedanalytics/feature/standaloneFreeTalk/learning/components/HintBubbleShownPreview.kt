/*
 * Shows HintBubble with a hint already displayed, in the Compose preview pane with padding and
 * no-op callbacks.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.HintState

@Preview(showBackground = true)
@Composable
private fun HintBubbleShownPreview() {
    // Shown carries the hint text, and a full-sentence sample lets the preview show how a
    // realistic hint lays out.
    HintBubble(
        state = HintState.Shown("Try saying: I would like a small coffee, please."),
        onTrigger = {},
        onRetry = {},
        modifier = Modifier.padding(16.dp),
    )
}
