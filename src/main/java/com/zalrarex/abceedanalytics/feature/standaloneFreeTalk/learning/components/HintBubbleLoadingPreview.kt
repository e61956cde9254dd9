package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.HintState

@Preview(showBackground = true)
@Composable
private fun HintBubbleLoadingPreview() {
    // HintState.Loading is passed with no payload. The empty lambdas mean neither
    // onTrigger nor onRetry does anything in this preview.
    HintBubble(
        state = HintState.Loading,
        onTrigger = {},
        onRetry = {},
        modifier = Modifier.padding(16.dp),
    )
}
