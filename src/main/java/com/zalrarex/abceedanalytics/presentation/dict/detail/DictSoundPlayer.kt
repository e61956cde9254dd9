/*
 * Plays one sound at a time from a link, with every `MediaPlayer` step queued onto one owner
 * executor. The default executor has no core threads, at most one thread and an unbounded queue.
 * So tasks run one after another on a single thread, which ends after 30 idle seconds. `play` and
 * `release` each bump a generation counter before queueing work. Queued tasks and player callbacks
 * compare their captured generation with the latest, so only the newest request may start or
 * release a player. A prepare or start failure is recorded through `CrashReporter` and the player
 * is released.
 */
package com.zalrarex.abceedanalytics.presentation.dict.detail

import android.media.MediaPlayer
import com.zalrarex.abceedanalytics.utils.CrashReporter
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * `createPlayer` and `ownerExecutor` can be swapped out, so the player factory and the thread that
 * owns `currentPlayer` are chosen by the caller.
 */
class DictSoundPlayer(
    private val createPlayer: () -> MediaPlayer = { MediaPlayer() },
    private val ownerExecutor: Executor = ThreadPoolExecutor(
        0,
        1,
        OWNER_THREAD_KEEP_ALIVE_SECONDS,
        TimeUnit.SECONDS,
        LinkedBlockingQueue()
    )
) {
    companion object {
        private const val OWNER_THREAD_KEEP_ALIVE_SECONDS = 30L
    }

    // Every touch of currentPlayer runs on the owner executor. Generation changes supersede
    // older prepare, completion, and error callbacks instead of letting them release or start
    // another sound.
    private val currentGeneration = AtomicInteger(0)

    private var currentPlayer: MediaPlayer? = null

    // The generation is bumped on the caller's thread before queueing. Say `play("a")` gets
    // generation 1 and `play("b")` gets 2 before the first task runs: task 1 sees 1 ≠ 2 and
    // returns, so only "b" plays.
    fun play(soundLink: String) {
        val generation = currentGeneration.incrementAndGet()
        ownerExecutor.execute {
            playOnOwner(generation, soundLink)
        }
    }

    // Bumping the generation cancels any queued play and any pending callback. If a newer `play`
    // arrives before this task runs, the task skips, because that play releases the old player
    // itself.
    fun release() {
        val generation = currentGeneration.incrementAndGet()
        ownerExecutor.execute {
            if (generation != currentGeneration.get()) {
                return@execute
            }
            releaseCurrent()
        }
    }

    private fun playOnOwner(generation: Int, soundLink: String) {
        // Rechecked after `releaseCurrent` because another thread may call `play` or `release`
        // meanwhile, and a stale task must not create a player nobody will use.
        if (generation != currentGeneration.get()) {
            return
        }
        releaseCurrent()
        if (generation != currentGeneration.get()) {
            return
        }

        val player = createPlayer()
        currentPlayer = player
        try {
            // Each callback only queues work back onto the owner executor, so `currentPlayer` is
            // still touched only there.
            player.setOnPreparedListener {
                runOnOwnerIfCurrent(generation, player) {
                    it.start()
                }
            }
            player.setOnCompletionListener {
                runOnOwnerIfCurrent(generation, player) {
                    releaseCurrent()
                }
            }
            // Returning true marks the error as handled, so `MediaPlayer` does not go on to call
            // the completion listener for it.
            player.setOnErrorListener { _, what, extra ->
                CrashReporter.recordException(
                    Exception("MediaPlayer async error: what=$what, extra=$extra")
                )
                runOnOwnerIfCurrent(generation, player) {
                    releaseCurrent()
                }
                true
            }
            player.setDataSource(soundLink)
            player.prepareAsync()
        } catch (e: Exception) {
            CrashReporter.recordException(e)
            // Releases only if this player is still the held one.
            if (player === currentPlayer) {
                releaseCurrent()
            }
        }
    }

    // The action runs only if both the generation and the exact player instance still match. A
    // late callback from a replaced player therefore cannot start or release the new one. An
    // exception thrown by the action is recorded and the player released.
    private fun runOnOwnerIfCurrent(
        generation: Int,
        player: MediaPlayer,
        action: (MediaPlayer) -> Unit
    ) {
        ownerExecutor.execute {
            if (generation != currentGeneration.get() || player !== currentPlayer) {
                return@execute
            }
            try {
                action(player)
            } catch (e: Exception) {
                CrashReporter.recordException(e)
                releaseCurrent()
            }
        }
    }

    // Must run on the owner executor. The field is cleared before the listeners are detached and
    // the player released, so a repeat call finds null and does nothing. Errors during release are
    // recorded, not thrown.
    internal fun releaseCurrent() {
        currentPlayer?.let { player ->
            currentPlayer = null
            try {
                player.setOnPreparedListener(null)
                player.setOnCompletionListener(null)
                player.setOnErrorListener(null)
                player.release()
            } catch (e: Exception) {
                CrashReporter.recordException(e)
            }
        }
    }
}
