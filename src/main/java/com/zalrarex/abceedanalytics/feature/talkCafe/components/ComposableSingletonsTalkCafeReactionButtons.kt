/*
 * Holds three stored composable lambdas that render TalkCafeReactionButtons with empty click
 * handlers and the same previewId, differing only in the reaction passed, so each reaction state
 * can be shown on its own.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.components

import androidx.compose.runtime.Composable
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeLineReaction

internal object ComposableSingletonsTalkCafeReactionButtons {
    /**
     * Null reaction shows the buttons with neither reaction chosen.
     */
    internal val lambda1959744310: @Composable () -> Unit = {
        TalkCafeReactionButtons(
            reaction = null,
            onGoodClick = {},
            onBadClick = {},
            previewId = "preview_reaction",
        )
    }
    /**
     * Same call as above but with GOOD.
     */
    internal val lambda996854419: @Composable () -> Unit = {
        TalkCafeReactionButtons(
            reaction = TalkCafeLineReaction.GOOD,
            onGoodClick = {},
            onBadClick = {},
            previewId = "preview_reaction",
        )
    }
    /**
     * Same call as above but with BAD.
     */
    internal val lambda1870666057: @Composable () -> Unit = {
        TalkCafeReactionButtons(
            reaction = TalkCafeLineReaction.BAD,
            onGoodClick = {},
            onBadClick = {},
            previewId = "preview_reaction",
        )
    }
}
