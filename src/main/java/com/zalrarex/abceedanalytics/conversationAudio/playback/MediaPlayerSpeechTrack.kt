/*
 * Each prepare builds a new MediaPlayer and forwards its prepared, completion and error events to
 * the given callbacks. A prepared flag, set only by the prepared event, gates start and restart.
 * stop and release clear it, so a stopped track plays again only after a new prepare completes.
 */
package com.zalrarex.abceedanalytics.conversationAudio.playback

import android.media.AudioAttributes
import android.media.MediaPlayer
import com.zalrarex.abceedanalytics.utils.extension.logWarn

/**
 * [SpeechTrack] on a [MediaPlayer] streaming the clip's URL as speech.
 */
class MediaPlayerSpeechTrack : SpeechTrack {

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Guards start and restart, since MediaPlayer rejects those calls before preparation finishes.
     */
    private var prepared = false

    override fun prepare(
        audioUrl: String,
        onPrepared: () -> Unit,
        onCompleted: () -> Unit,
        onError: () -> Unit,
    ) {
        val player = MediaPlayer()
        mediaPlayer = player
        player.setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build(),
        )
        player.setOnPreparedListener {
            prepared = true
            onPrepared()
        }
        player.setOnCompletionListener { onCompleted() }
        player.setOnErrorListener { _, what, extra ->
            logWarn("speech track error what=$what extra=$extra")
            onError()
            // Handled here, so the completion listener is not called as well.
            true
        }
        try {
            player.setDataSource(audioUrl)
            player.prepareAsync()
        } catch (e: Exception) {
            logWarn("speech track prepare failed ${e.message}")
            // Errors thrown by setDataSource or prepareAsync reach onError directly, and
            // onPrepared then never follows.
            onError()
        }
    }

    override fun start() {
        if (prepared) mediaPlayer?.start()
    }

    override fun restart() {
        val player = mediaPlayer ?: return
        if (!prepared) return
        // Rewinds first so playback begins at position 0 even after the clip has completed.
        player.seekTo(0)
        player.start()
    }

    override fun stop() {
        val player = mediaPlayer ?: return
        // Stops only a prepared player that is still playing; the flag clears either way.
        if (prepared && player.isPlaying) player.stop()
        prepared = false
    }

    override fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
        prepared = false
    }
}
