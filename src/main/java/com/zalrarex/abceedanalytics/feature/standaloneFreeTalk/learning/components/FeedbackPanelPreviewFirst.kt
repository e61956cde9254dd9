/*
 * Shows FeedbackPanel with an example English sentence and a feedback text, padded by 16dp, in
 * both light and dark themes through PreviewLightDark.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

/**
 * FeedbackPanel composable previews.
 */

@PreviewLightDark
@Composable
private fun FeedbackPanelPreviewFirst() {
    // No reaction argument is passed, so FeedbackPanel's default reaction applies here.
    FeedbackPanel(
        exampleEnglishText = "Yes, I finished it last night, but I'm checking it again for small corrections.",
        text = "Sounds fine, but a touch unnatural. Try the alternative below for a more conversational tone.",
        localId = "preview-fb-1",
        modifier = Modifier.padding(16.dp),
    )
}
