/*
 * Shows HintBubble in its HintState.None state, padded by 16dp, in both light and dark themes.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.HintState

@PreviewLightDark
@Composable
private fun HintBubblePreview() {
    // Only the None state is previewed here, so any other HintState value needs its own preview to
    // be seen.
    val state = HintState.None
    // onTrigger and onRetry are no-ops, so tapping in the preview changes nothing.
    HintBubble(
        state = state,
        onTrigger = {},
        onRetry = {},
        modifier = Modifier.padding(16.dp),
    )
}
