/*
 * Reports a Media3 player's position and duration to a MediaProgressListener on the main thread
 * every 200 ms while playback runs. When playback stops, it cancels the polling job and sends one
 * last report with false.
 */
package com.zalrarex.abceedanalytics.utils

import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun Player.addProgressListener(listener: MediaProgressListener) {
    this.addListener(object : Player.Listener {
        private var job: Job? = null

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Cancel any earlier loop first, so a repeated true never leaves two loops polling.
            job?.cancel()
            if (isPlaying) {
                job = CoroutineScope(Dispatchers.Default).launch {
                    delay(200)
                    while (true) {
                        // The loop runs on Dispatchers.Default, so each player read and callback
                        // switches to Main.
                        withContext(Dispatchers.Main) {
                            listener.onProgress(this@addProgressListener.currentPosition, this@addProgressListener.duration, true)
                        }
                        delay(200)
                    }
                }
            } else {
                job = null
                // The final report is posted on Main rather than called inline.
                MainScope().launch {
                    listener.onProgress(this@addProgressListener.currentPosition, this@addProgressListener.duration, false)
                }
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
        }
    })
}
