package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkReaction

@Preview(showBackground = true)
@Composable
private fun ReactionButtonsGoodPreview() {
    // Good is preselected. The prefixed tags make it obvious which tag lands on which button.
    ReactionButtons(
        reaction = FreeTalkReaction.Good,
        onReaction = {},
        goodTag = "preview:good",
        badTag = "preview:bad",
    )
}
