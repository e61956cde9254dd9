/*
 * Callback that receives position, duration and playing state from addProgressListener.
 */
package com.zalrarex.abceedanalytics.ui.media.exo

interface MediaProgressListener {
    fun onProgress(currentMs: Long, durationMs: Long, isPlaying: Boolean)
}
