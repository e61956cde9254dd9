package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkReaction

@Preview(showBackground = true)
@Composable
private fun ReactionButtonsGoodPreview() {
    // Good is preselected. The prefixed labels make it obvious which text lands in which button.
    ReactionButtons(
        currentReaction = FreeTalkReaction.Good,
        onReactionClick = {},
        goodLabel = "preview:good",
        badLabel = "preview:bad",
    )
}
