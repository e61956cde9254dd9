/*
 * Input for the preview reducer; with a null characterId, audio never counts as playing.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry.reducer

data class CharacterPreviewPlayback(
    val characterId: Int?,
    val isAudioPlaying: Boolean = false,
    val shouldAnimate: Boolean = true,
)
