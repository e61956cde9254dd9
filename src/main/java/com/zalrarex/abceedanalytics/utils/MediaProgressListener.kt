/*
 * Receives the playback position, the total length in milliseconds and whether media is playing.
 */
package com.zalrarex.abceedanalytics.utils

interface MediaProgressListener {
    fun onProgress(currentMs: Long, durationMs: Long, isPlaying: Boolean)
}
