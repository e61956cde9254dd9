/*
 * Plays one sample audio URL at a time through a single ExoPlayer and runs the caller's completion
 * callback once, when playback ends or fails. play replaces any pending callback before loading
 * new media, and stop and release clear it so it cannot fire later.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.characterSetting

import android.content.Context
import android.net.Uri

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import com.zalrarex.abceedanalytics.utils.extension.logWarn

class StandaloneFreeTalkSampleAudioPlayer(context: Context) {

    private val player = ExoPlayer.Builder(context)
        .build()
        .apply {
            addListener(
                object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        if (playbackState == Player.STATE_ENDED) {
                            consumeCompletion()
                        }
                    }

                    override fun onPlayerError(error: PlaybackException) {
                        logWarn(error)
                        consumeCompletion()
                    }
                }
            )
        }

    private var currentOnCompletion: (() -> Unit)? = null

    fun play(audioUrl: String, onCompletion: () -> Unit) {
        // Stopping before the callback is swapped halts the previous item first.
        player.stop()
        currentOnCompletion = onCompletion
        player.setMediaItem(MediaItem.fromUri(Uri.parse(audioUrl)))
        player.prepare()
        player.playWhenReady = true
    }

    fun stop() {
        player.stop()
        currentOnCompletion = null
    }

    fun release() {
        currentOnCompletion = null
        player.release()
    }

    private fun consumeCompletion() {
        // The field is cleared before the call, so a callback that calls play can set a new
        // callback without it being wiped.
        currentOnCompletion?.let {
            currentOnCompletion = null
            it()
        }
    }
}
