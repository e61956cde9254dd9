/*
 * Declares the user actions a player control surface reports: play/pause, rewind, forward,
 * progress change and speed choice.
 */
package com.zalrarex.abceedanalytics.feature.transcript

import com.zalrarex.abceedanalytics.domain.value.AudioSpeed

interface PlayerCallbacks {
    fun onPlayPauseClick()
    fun onRewindClick()
    fun onForwardClick()
    fun onProgressChange(progress: Float)
    fun onSpeedSelected(speed: AudioSpeed)
}
