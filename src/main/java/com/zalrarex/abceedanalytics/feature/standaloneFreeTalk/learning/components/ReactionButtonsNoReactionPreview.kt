package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun ReactionButtonsNoReactionPreview() {
    // currentReaction is nullable, and null covers the state where neither reaction has been
    // chosen.
    ReactionButtons(
        currentReaction = null,
        onReactionClick = {},
        goodLabel = "preview:good",
        badLabel = "preview:bad",
    )
}
