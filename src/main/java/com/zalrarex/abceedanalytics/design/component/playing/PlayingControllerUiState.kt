/*
 * Holds a playback controller's display state: progress, playing and preparing flags, playback
 * speed and whether it is enabled.
 */
package com.zalrarex.abceedanalytics.design.component.playing

data class PlayingControllerUiState(
    val progress: Float = 0f,
    val isPlaying: Boolean = false,
    val isPreparing: Boolean = false,
    val playbackSpeed: Float = DEFAULT_PLAYBACK_SPEED,
    val isEnabled: Boolean = true
) {
    /**
     * Speed bounds and step; nothing in this class keeps playbackSpeed within them.
     */
    companion object {
        const val DEFAULT_PLAYBACK_SPEED = 1.0f
        const val MIN_PLAYBACK_SPEED = 0.5f
        const val MAX_PLAYBACK_SPEED = 2.0f
        const val PLAYBACK_SPEED_STEP = 0.1f
    }
}
