/*
 * Shows HintBubble in its error state in the Compose preview pane, padded 16dp, with no live
 * callbacks.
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
private fun HintBubbleErrorPreview() {
    // HintState.Error takes no arguments here, so no message text is passed to the bubble.
    HintBubble(
        state = HintState.Error,
        onTrigger = {},
        onRetry = {},
        modifier = Modifier.padding(16.dp),
    )
}
