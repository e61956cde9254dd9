/*
 * Holds one composable lambda that renders AiThinkingErrorBubble with the
 * BubbleSub.AiThinkingError value, a fixed contentKey and a no-op onRetry.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub

/**
 * Unlike the AI bubble previews, this modifier adds only padding and no fillMaxWidth.
 */
internal val aiThinkingErrorBubblePreview: @Composable () -> Unit = {
    AiThinkingErrorBubble(
        BubbleSub.AiThinkingError,
        contentKey = "preview-ai-thinking-error-1",
        onRetry = {},
        modifier = Modifier.padding(16.dp),
    )
}
