/*
 * Holds a snapshot of playback state and derives progress from it.
 */
package com.zalrarex.abceedanalytics.feature.transcript

data class PlayerState(
    val isPlaying: Boolean = false,
    val currentPosition: Long = 0L,
    val duration: Long = 0L,
    val playbackSpeed: Float = 1.0f
) {
    /**
     * Zero duration gives 0, so there is no division by zero; 30000 of 60000 gives 0.5.
     */
    val progress: Float
        get() = if (duration > 0) currentPosition.toFloat() / duration else 0f
}
