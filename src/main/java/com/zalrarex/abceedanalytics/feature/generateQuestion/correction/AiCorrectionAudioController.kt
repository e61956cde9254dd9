/*
 * Plays back a locally recorded file through MediaPlayer and a remote or URI-based audio track
 * through ExoPlayer, and forwards recording start and stop sound effects to the injected player.
 * For the ExoPlayer track, preparePlayer builds a fresh player, waits for it to become ready,
 * stores the duration and attaches a completion listener. startAudioPlayback then seeks and plays,
 * while pause, resume, seek and speed calls act on that prepared instance. audioRequestId is
 * shared between preparation, listeners and release so that stale work can detect it was
 * superseded and free only its own player. The two players are independent, and release() frees
 * both.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class AiCorrectionAudioController(
    private val appContext: Context,
    private val soundEffectPlayer: RecordingSoundEffectPlayer
) {
    private var audioPlayer: ExoPlayer? = null
    /**
     * Incremented by every prepare and every release; code that captured an earlier value treats
     * any mismatch as superseded, e.g. a prepare holding 3 sees 4 after a release and gives up.
     */
    internal var audioRequestId: Long = 0L
    /**
     * Set only once the player is ready and reset to 0 on release; a negative reported duration is
     * stored as 0.
     */
    var audioDurationMs: Long = 0L
        private set
    private var mediaPlayer: MediaPlayer? = null

    /**
     * True from the moment preparation assigns the player, before it is actually ready.
     */
    fun isAudioPrepared(): Boolean = audioPlayer != null

    val audioPosition: Pair<Int, Int>?
        get() {
            val p = audioPlayer ?: return null
            return try {
                Pair(p.currentPosition.toInt(), audioDurationMs.toInt())
            } catch (e: Exception) {
                null
            }
        }

    val audioProgress: Float?
        get() {
            val p = audioPlayer ?: return null
            return try {
                // Null while paused as well as when no player exists; e.g. position 1500 ms of
                // 6000 ms gives 0.25.
                if (p.isPlaying && audioDurationMs > 0L) {
                    (p.currentPosition.toFloat() / audioDurationMs).coerceIn(0f, 1f)
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        }

    suspend fun playRecordingStartSeAwait() {
        soundEffectPlayer.playRecordingStartAwait()
    }

    fun playRecordingStopSe() {
        soundEffectPlayer.playRecordingStop()
    }

    suspend fun startRecordedAudioPlayback(
        filePath: String,
        onCompletion: () -> Unit
    ): Boolean {
        // Only one recorded-playback MediaPlayer is kept, so any previous one is stopped and freed
        // first.
        releaseMediaPlayer()
        var preparedPlayer: MediaPlayer? = null

        return try {
            // setDataSource and prepare block, so they run on the IO dispatcher; preparedPlayer
            // tracks the instance so it can be freed if preparation throws or is cancelled before
            // ownership moves to mediaPlayer.
            val player = withContext(Dispatchers.IO) {
                MediaPlayer().also { newPlayer ->
                    preparedPlayer = newPlayer
                    newPlayer.setDataSource(filePath)
                    newPlayer.prepare()
                }
            }
            mediaPlayer = player
            // Cleared once mediaPlayer owns the instance so the catch blocks do not release it a
            // second time.
            preparedPlayer = null
            // On completion the caller is notified first, then the player is freed.
            player.setOnCompletionListener {
                onCompletion()
                releaseMediaPlayer()
            }
            player.start()
            true
        } catch (e: CancellationException) {
            preparedPlayer?.release()
            releaseMediaPlayer()
            throw e
        } catch (e: Exception) {
            logWarn(e)
            preparedPlayer?.release()
            releaseMediaPlayer()
            false
        }
    }

    fun stopRecordedAudioPlayback() {
        releaseMediaPlayer()
    }

    fun pauseAudioPlayback() {
        try {
            audioPlayer?.pause()
        } catch (e: Exception) {
            logWarn(e)
        }
    }

    /**
     * Speed is applied before play. A failure discards the whole player, so isAudioPrepared turns
     * false and a new prepare is needed.
     */
    fun resumeAudioPlayback(speed: Float): Boolean {
        val player = audioPlayer ?: return false

        return try {
            player.setPlaybackSpeed(speed)
            player.play()
            true
        } catch (e: Exception) {
            logWarn(e)
            releaseAudioPlayer()
            false
        }
    }

    fun seekAudio(positionMs: Int) {
        audioPlayer?.let { player ->
            try {
                player.seekTo(positionMs.toLong())
            } catch (e: Exception) {
                logWarn(e)
            }
        }
    }

    fun setAudioPlaybackSpeed(speed: Float) {
        audioPlayer?.let { player ->
            try {
                player.setPlaybackSpeed(speed)
            } catch (e: Exception) {
                logWarn(e)
            }
        }
    }

    /**
     * Prepares a new player, then seeks to a fraction of the duration, e.g. progress 0.5 of 8000
     * ms seeks to 4000 ms; zero progress or an unknown duration plays from the start.
     */
    suspend fun startAudioPlayback(
        audioUrl: String,
        speed: Float,
        initialProgress: Float,
        onCompletion: () -> Unit
    ): Boolean {
        if (!preparePlayer(audioUrl, speed, onCompletion)) return false
        val player = audioPlayer ?: return false

        return try {
            if (initialProgress > 0f && audioDurationMs > 0L) {
                player.seekTo((initialProgress * audioDurationMs).toLong())
            }
            player.play()
            true
        } catch (e: CancellationException) {
            // Released only if still current, since a newer prepare may already have replaced it.
            if (audioPlayer === player) {
                releaseAudioPlayer()
            }
            throw e
        } catch (e: Exception) {
            logWarn(e)
            if (audioPlayer === player) {
                releaseAudioPlayer()
            }
            false
        }
    }

    /**
     * Leaves the player ready but not playing; resumeAudioPlayback starts it.
     */
    suspend fun prepareAudioPlayback(
        audioUrl: String,
        speed: Float,
        onCompletion: () -> Unit
    ): Boolean = preparePlayer(audioUrl, speed, onCompletion)

    fun releaseAudioPlayback() {
        releaseAudioPlayer()
    }

    fun release() {
        releaseMediaPlayer()
        releaseAudioPlayer()
    }

    private suspend fun preparePlayer(
        audioUrl: String,
        speed: Float,
        onCompletion: () -> Unit
    ): Boolean {
        // Releasing first also bumps the request id, so a prepare still waiting on the old player
        // sees it was superseded.
        releaseAudioPlayer()

        val requestId = ++audioRequestId
        val player = ExoPlayer.Builder(appContext).build()
        // Assigned before readiness so a release or a newer prepare during the wait can reach and
        // supersede it.
        audioPlayer = player

        return try {
            // Null when the player did not become ready within the timeout
            val ready = withTimeoutOrNull(AUDIO_START_TIMEOUT_MS) {
                suspendCancellableCoroutine<Boolean> { continuation ->
                    val listener = object : Player.Listener {
                        override fun onPlaybackStateChanged(playbackState: Int) {
                            // A newer request or a release has superseded this one
                            if (requestId != audioRequestId) {
                                player.removeListener(this)
                                player.release()
                                if (continuation.isActive) {
                                    continuation.resume(false)
                                }
                                return
                            }

                            when (playbackState) {
                                Player.STATE_READY -> {
                                    player.removeListener(this)
                                    if (continuation.isActive) {
                                        continuation.resume(true)
                                    }
                                }
                                // Reaching the end before ready counts as failure; idle and
                                // buffering states keep waiting.
                                Player.STATE_ENDED -> {
                                    player.removeListener(this)
                                    if (continuation.isActive) {
                                        continuation.resume(false)
                                    }
                                }
                            }
                        }

                        override fun onPlayerError(error: PlaybackException) {
                            player.removeListener(this)
                            logWarn(error)
                            if (continuation.isActive) {
                                continuation.resume(false)
                            }
                        }
                    }

                    // Removes the listener on timeout or caller cancellation so it cannot resume
                    // the continuation afterwards.
                    continuation.invokeOnCancellation {
                        player.removeListener(listener)
                    }

                    player.addListener(listener)
                    player.setMediaItem(MediaItem.fromUri(Uri.parse(audioUrl)))
                    player.prepare()
                }
            }

            // Superseded while waiting: only this player is freed, because audioPlayer may now
            // belong to a newer request.
            if (requestId != audioRequestId) {
                try {
                    player.release()
                } catch (e: Exception) {
                }
                return false
            }

            // Covers both failure (false) and timeout (null).
            if (ready != true) {
                releaseAudioPlayer()
                return false
            }

            audioDurationMs = player.duration.coerceAtLeast(0L)
            player.setPlaybackSpeed(speed)
            // Ignores end events once this player is no longer current; otherwise notifies, then
            // releases, so each further playback needs a new prepare.
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState != Player.STATE_ENDED || audioPlayer !== player) {
                        return
                    }
                    onCompletion()
                    releaseAudioPlayer()
                }
            })
            true
        } catch (e: CancellationException) {
            if (audioPlayer === player) {
                releaseAudioPlayer()
            } else {
                try {
                    player.release()
                } catch (releaseError: Exception) {
                }
            }
            throw e
        } catch (e: Exception) {
            logWarn(e)
            if (audioPlayer === player) {
                releaseAudioPlayer()
            } else {
                try {
                    player.release()
                } catch (releaseError: Exception) {
                }
            }
            false
        }
    }

    private fun releaseAudioPlayer() {
        // Bumped before freeing so any pending prepare or listener sees it was superseded.
        audioRequestId += 1L
        try {
            audioPlayer?.let { player ->
                player.stop()
                player.clearMediaItems()
                player.release()
            }
        } catch (e: Exception) {
            logWarn(e)
        }
        // Fields are reset even if stopping or releasing threw.
        audioPlayer = null
        audioDurationMs = 0L
    }

    private fun releaseMediaPlayer() {
        try {
            mediaPlayer?.let { player ->
                if (player.isPlaying) {
                    player.stop()
                }
                player.release()
            }
        } catch (e: Exception) {
            logWarn(e)
        }
        mediaPlayer = null
    }

    companion object {
        /**
         * Longest wait, in milliseconds, for the player to reach the ready state.
         */
        private const val AUDIO_START_TIMEOUT_MS = 8_000L
    }
}
