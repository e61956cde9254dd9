/*
 * These are the playback hooks SeekBarView calls around a drag, and seekTo receives a fraction
 * from 0 to 1.
 */
package com.zalrarex.abceedanalytics.presentation.video.views

interface SeekBarViewDelegate {

    fun getIsPlaying(): Boolean

    fun seekTo(currentProgress: Float)

    fun play()

    fun pause()
}
