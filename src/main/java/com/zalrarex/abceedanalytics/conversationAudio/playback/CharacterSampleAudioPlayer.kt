/*
 * Streams one voice sample at a time through a single MediaPlayer kept in mediaPlayer, the only
 * state shared between calls. play frees any earlier player, then sets listeners that act only
 * while their own player is still current, and starts preparing the sample in the background.
 * Every end path, as well as stop and release, goes through releasePlayer.
 */
package com.zalrarex.abceedanalytics.conversationAudio.playback

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Plays a character's voice sample from its URL, one sample at a time. Starting a sample stops
 * the previous one without calling its callbacks.
 */
class CharacterSampleAudioPlayer @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * Null when idle; the listeners compare against it by identity to tell whether their player is
     * still current.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * [onPlaybackStatusChanged] reports true once the sample starts and false when it stops;
     * [onCompleted] runs when it plays to the end or fails.
     */
    fun play(
        sampleAudioUrl: String,
        onPlaybackStatusChanged: (isPlaying: Boolean) -> Unit = {},
        onCompleted: () -> Unit = {},
    ) {
        // Detaches and frees the previous player first, so its callbacks never run for it.
        stop()
        val player = MediaPlayer()
        mediaPlayer = player
        player.setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build(),
        )
        player.setOnPreparedListener {
            // Drops a prepared signal from a player that stop or a newer play already replaced.
            if (mediaPlayer === player) {
                player.start()
                onPlaybackStatusChanged(true)
            }
        }
        player.setOnCompletionListener {
            if (mediaPlayer === player) {
                // Freed before the callbacks, so a callback that starts another sample finds
                // nothing left to stop.
                releasePlayer()
                onPlaybackStatusChanged(false)
                onCompleted()
            }
        }
        player.setOnErrorListener { _, what, extra ->
            logWarn("character sample playback error what=$what extra=$extra")
            if (mediaPlayer === player) {
                releasePlayer()
                onPlaybackStatusChanged(false)
                onCompleted()
            }
            // True marks the error handled, so MediaPlayer does not also call the completion
            // listener.
            true
        }
        try {
            player.setDataSource(context, android.net.Uri.parse(sampleAudioUrl))
            player.prepareAsync()
        } catch (e: Exception) {
            logWarn("character sample prepare failed ${e.message}")
            releasePlayer()
            onPlaybackStatusChanged(false)
            onCompleted()
        }
    }

    fun stop() {
        releasePlayer()
    }

    fun release() {
        releasePlayer()
    }

    private fun releasePlayer() {
        val player = mediaPlayer ?: return
        // Cleared before the listeners are detached and the player freed, so any late identity
        // check already fails.
        mediaPlayer = null
        player.setOnPreparedListener(null)
        player.setOnCompletionListener(null)
        player.setOnErrorListener(null)
        player.release()
    }
}
