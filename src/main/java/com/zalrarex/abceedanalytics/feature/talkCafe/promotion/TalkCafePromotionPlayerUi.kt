package com.zalrarex.abceedanalytics.feature.talkCafe.promotion

/** Player controls are restored only when no promotion overlay is shown and no navigation to Talk Cafe is under way. */
internal data class TalkCafePromotionPlayerUi(
    val showsOverlay: Boolean,
    val restoresPlayerControls: Boolean,
    val releasesPendingPlaybackEnd: Boolean,
)
