/*
 * Draws the promotion overlay in Compose from the fragment's promotion view model state, and turns
 * each overlay callback into an intent sent back to that view model.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalrarex.abceedanalytics.feature.talkCafe.promotion.TalkCafePromotionContract
import com.zalrarex.abceedanalytics.feature.talkCafe.promotion.TalkCafePromotionOverlay

class TalkCafePromotionContent(
    private val fragment: MoviePhraseFullScreenFragment
) {
    @Composable
    operator fun invoke() {
        // Collects only while the lifecycle is at least STARTED, recomposing on each new state.
        val state by fragment.talkCafePromotionVm.state.collectAsStateWithLifecycle()
        // When false, nothing is emitted and the overlay leaves composition.
        if (state.isOverlayVisible) {
            // Callbacks are positional: the first two select Talk Cafe or the next episode, and
            // the last two both send OnDismiss.
            TalkCafePromotionOverlay(
                state,
                { fragment.talkCafePromotionVm.handleIntent(TalkCafePromotionContract.Intent.OnSelectTalkCafe) },
                { fragment.talkCafePromotionVm.handleIntent(TalkCafePromotionContract.Intent.OnSelectNextEpisode) },

                { fragment.talkCafePromotionVm.handleIntent(TalkCafePromotionContract.Intent.OnDismiss) },
                { fragment.talkCafePromotionVm.handleIntent(TalkCafePromotionContract.Intent.OnDismiss) }
            )
        }
    }
}
