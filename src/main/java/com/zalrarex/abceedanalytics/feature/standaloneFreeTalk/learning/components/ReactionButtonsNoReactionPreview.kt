package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun ReactionButtonsNoReactionPreview() {
    // reaction is nullable, and null covers the state where neither reaction has been
    // chosen.
    ReactionButtons(
        reaction = null,
        onReaction = {},
        goodTag = "preview:good",
        badTag = "preview:bad",
    )
}
