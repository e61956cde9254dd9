/*
 * Maps promotion state to player UI flags; restoring player controls and releasing a held playback
 * end are both blocked while the phase is NavigatingToTalkCafe.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.promotion

internal fun talkCafePromotionPlayerUi(state: TalkCafePromotionContract.State): TalkCafePromotionPlayerUi {
    val navigatingToTalkCafe = state.phase == TalkCafePromotionContract.Phase.NavigatingToTalkCafe
    return TalkCafePromotionPlayerUi(
        showsOverlay = state.isOverlayVisible,
        restoresPlayerControls = !state.isOverlayVisible && !navigatingToTalkCafe,
        releasesPendingPlaybackEnd = state.hasPendingPlaybackEnd &&
                !state.isPromotionPending && !navigatingToTalkCafe,
    )
}
