package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkReaction

/**
 * Same text as FeedbackPanelPreviewFirst. Only the reaction and localId differ, so any visual
 * change comes from the reaction.
 */
@PreviewLightDark
@Composable
private fun FeedbackPanelPreviewGood() {
    val reaction = FreeTalkReaction.Good
    // localId differs from the other preview's, so each panel has its own id.
    FeedbackPanel(
        exampleEnglishText = "Yes, I finished it last night, but I'm checking it again for small corrections.",
        text = "Sounds fine, but a touch unnatural. Try the alternative below for a more conversational tone.",
        localId = "preview-fb-2",
        modifier = Modifier.padding(16.dp),
        reaction = reaction,
    )
}
