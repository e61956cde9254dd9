/*
 * Previews ReactionButtons with the Bad reaction already selected.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkReaction

@Preview(showBackground = true)
@Composable
private fun ReactionButtonsBadPreview() {
    // These are the same tags as in the other reaction previews, so only the reaction value
    // differs between them.
    ReactionButtons(
        reaction = FreeTalkReaction.Bad,
        onReaction = {},
        goodTag = "preview:good",
        badTag = "preview:bad",
    )
}
