/*
 * Plays the recording start and stop sound effects with a new MediaPlayer for each call, reading
 * the enabled flag and volume from the settings every time. The fire-and-forget path launches on a
 * fresh scope and returns at once, releasing the player on completion or when start fails. The
 * awaiting path suspends on the main thread until playback ends, the player cannot be created, or
 * start fails. A setting of 0 to 100 becomes MediaPlayer's 0.0 to 1.0 volume.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction.recording

import android.content.Context
import android.media.MediaPlayer
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.RecordingSoundEffectPlayer
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * MediaPlayer 기반(단일) 실행 구현.
 * - 끝나면 release
 */
class RecordingSoundEffectPlayerImpl(
    private val context: Context,
    private val settings: RecordingSoundEffectSettings
) : RecordingSoundEffectPlayer {

    companion object {
        private const val MAX_VOLUME = 100
    }

    override suspend fun isSoundEffectEnabled(): Boolean {
        return settings.isSoundEffectEnabled()
    }

    override fun playRecordingStart() {
        playRawResource(R.raw.record_start)
    }

    override fun playRecordingStop() {
        playRawResource(R.raw.record_end)
    }

    /** playback 완료까지 대기하는 버전. */
    override suspend fun playRecordingStartAwait() {
        // The enabled check is made here, before suspending, whereas playRawResource checks inside
        // its own coroutine.
        if (!settings.isSoundEffectEnabled()) return
        playRawResourceAwait(R.raw.record_start)
    }

    private fun playRawResource(resId: Int) {
        // A new scope per call means the launched coroutine is not tied to any caller's lifecycle.
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            val soundEffectEnabled = settings.isSoundEffectEnabled()
            if (!soundEffectEnabled) return@launch

            val soundEffectVolume = settings.getSoundEffectVolume()
            val volume = toVolume(soundEffectVolume)

            // MediaPlayer.create returns null when the resource cannot be prepared, and the sound
            // is then skipped.
            val player = MediaPlayer.create(context, resId) ?: return@launch
            player.setVolume(volume, volume)
            player.setOnCompletionListener {
                it.release()
            }
            try {
                player.start()
            } catch (e: Exception) {
                player.release()
            }
        }
    }

    private suspend fun playRawResourceAwait(resId: Int) {
        val soundEffectVolume = settings.getSoundEffectVolume()
        val volume = toVolume(soundEffectVolume)

        try {
            withContext(Dispatchers.Main) {
                suspendCancellableCoroutine { cont: CancellableContinuation<Unit> ->
                    val player = MediaPlayer.create(context, resId)
                    if (player == null) {
                        cont.resume(Unit)
                        return@suspendCancellableCoroutine
                    }
                    player.setVolume(volume, volume)
                    // The caller resumes only after the player has been released.
                    player.setOnCompletionListener {
                        it.release()
                        cont.resume(Unit)
                    }
                    // If the caller is cancelled mid-playback, the player is released here rather
                    // than in the completion listener.
                    cont.invokeOnCancellation { player.release() }
                    try {
                        player.start()
                    } catch (e: Exception) {
                        player.release()
                        cont.resume(Unit)
                    }
                }
            }
        } catch (c: CancellationException) {
            // Cancellation is rethrown to the caller, while any other failure is swallowed and the
            // call just returns.
            throw c
        } catch (e: Exception) {
            // no-op
        }
    }

    /**
     * For example, 150 is clamped to 100 and gives 1.0, 40 gives 0.4, and -5 gives 0.0.
     */
    private fun toVolume(volume: Int): Float =
        volume.coerceIn(0, MAX_VOLUME) / MAX_VOLUME.toFloat()
}
