package com.zalrarex.abceedanalytics.feature.talkCafe.promotion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.Modifier

/**
 * Hosts the Talk Cafe promotion over the video player. The overlay is composed only while the
 * state asks for it, and its buttons are turned into intents for [viewModel]; tapping outside the
 * action bar dismisses it like the close button.
 */
@Composable
fun TalkCafePromotionPlayer(
    viewModel: TalkCafePromotionViewModel,
    modifier: Modifier = Modifier,
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    if (!state.isOverlayVisible) return
    TalkCafePromotionOverlay(
        state = state,
        onClickTalkCafe = { viewModel.handleIntent(TalkCafePromotionContract.Intent.OnSelectTalkCafe) },
        onClickNextEpisode = { viewModel.handleIntent(TalkCafePromotionContract.Intent.OnSelectNextEpisode) },
        onClickClose = { viewModel.handleIntent(TalkCafePromotionContract.Intent.OnDismiss) },
        onTapOutside = { viewModel.handleIntent(TalkCafePromotionContract.Intent.OnDismiss) },
        modifier = modifier,
    )
}
