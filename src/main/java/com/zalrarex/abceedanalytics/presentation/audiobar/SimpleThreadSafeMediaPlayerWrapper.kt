/*
 * Wraps one Android MediaPlayer so callers on any thread can play, pause, seek and change speed,
 * while every call on the player itself runs in order on one private HandlerThread through a
 * coroutine scope. Each new track bumps a playback generation, and callbacks, main-thread posts
 * and samplers that carry an older generation are dropped. The reported position is not read from
 * the player on demand: it is extrapolated from an anchor position, an anchor time on the
 * elapsedRealtime clock and a slope, all under positionLock. A sampler reads the native position
 * every 100 ms and either snaps the anchor to it or bends the slope toward it, and a position
 * epoch bumped by every reset, seek or reanchor makes stale samples be ignored. release() must
 * come last, because it quits the thread and cancels the scope.
 */
package com.zalrarex.abceedanalytics.presentation.audiobar

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.util.Log
import com.zalrarex.abceedanalytics.utils.FileUtils
import com.zalrarex.abceedanalytics.utils.extension.logError
import java.io.File
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * 시간과 속도의 관계
 * 1) 시스템 시간을 이용하여
 *  currentPosition을 반환했을 때과
 *  MediaPlayer.currentPosition을 반환했을 때과
 *
 *
 * 2) 시스템 시간을 이용할땐
 *  MediaPlayer.currentPosition과 시스템 시간차 유지
 */
class SimpleThreadSafeMediaPlayerWrapper(
    private val createMediaPlayer: () -> MediaPlayer = ::MediaPlayer,
    private val elapsedRealtimeMs: () -> Long = SystemClock::elapsedRealtime,
) {
    /**
     * Completion that fired while paused, kept with its generation so resumePlay can deliver it
     * later only if no newer track has started.
     */
    private class PendingCompletion(
        val generation: Long,
        val listener: MediaPlayer.OnCompletionListener?,
    )

    /**
     * Single thread that owns the MediaPlayer; the dispatcher and scope built on it run queued
     * blocks one at a time in submission order, so player calls never overlap.
     */
    private val mediaPlayerThread = HandlerThread("SimpleThreadSafeMediaPlayerWrapper").apply { start() }
    private val dispatcher = Handler(mediaPlayerThread.looper).asCoroutineDispatcher()
    private val coroutineScope = CoroutineScope(dispatcher)
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Guards progressJob and installedSamplingOwner.
     */
    private val progressJobLock = Any()
    /**
     * Guards the anchor fields, confirmedPositionMs and positionEpoch; estimatedPositionLocked
     * relies on it being held.
     */
    private val positionLock = Any()
    /**
     * Incremented by each playAudioFromPosition and by release; anything holding an older value
     * treats itself as stale.
     */
    private val playbackGeneration = AtomicLong(0)

    /**
     * Replaced on each prepare, so code that compares against one instance reads it once into a
     * local.
     */
    @Volatile
    private lateinit var mediaPlayer: MediaPlayer

    @Volatile
    var isPlaying: Boolean = false
        private set

    @Volatile
    private var speed: Float = 1f

    /**
     * Set only when completion fires while isPlaying is false; cleared by a new track, release, a
     * backward seek or delivery in resumePlay.
     */
    @Volatile
    private var uncalledOnCompletion: PendingCompletion? = null
    /**
     * Kept so each player created in prepareMediaPlayer starts with the last requested volume.
     */
    private var volume = 1f
    private var progressJob: Job? = null
    /**
     * Generation and epoch of the installed sampler; requests from an older owner are refused in
     * startObservePlayPosition.
     */
    private var installedSamplingOwner: SamplingOwner? = null
    /**
     * Position in ms at anchorElapsedRealtimeMs; while isInterpolating is true the estimate grows
     * from here by anchorSlope ms per elapsed ms.
     */
    private var anchorPositionMs: Int = 0
    private var anchorElapsedRealtimeMs: Long = 0L
    private var anchorSlope: Float = 1f
    private var isInterpolating: Boolean = false
    /**
     * Last value read from the player, or the position set by a reset or seek.
     */
    private var confirmedPositionMs: Int = 0
    private var positionEpoch: Long = 0L

    /**
     * 미디어 플레이어 총 길이
     */
    @Volatile
    var duration = 0
        private set

    /**
     * Computed from the anchor and the clock instead of asking the player, so it can be read from
     * any thread without queuing onto the player thread.
     */
    val currentPosition: Int
        get() = synchronized(positionLock) { estimatedPositionLocked() }

    val confirmedPosition: Int
        get() = synchronized(positionLock) { confirmedPositionMs }

    /**
     * Queued first on the single-thread dispatcher, so every later block queued there sees
     * mediaPlayer assigned.
     */
    init {
        coroutineScope.launch {
            mediaPlayer = createMediaPlayer()
        }
    }

    private suspend fun prepareMediaPlayer(
        context: Context,
        uri: String,
        generation: Long,
        onCompletionListener: MediaPlayer.OnCompletionListener? = null,
        onErrorListener: MediaPlayer.OnErrorListener? = null,
    ): Boolean {
        // Runs on the player thread; prepare() below blocks, so the caller's coroutine suspends
        // rather than blocking its own thread.
        return withContext(coroutineScope.coroutineContext) {
            try {
                // The old listener is detached before reset and release so a late completion from
                // the old instance cannot reach the caller.
                mediaPlayer.setOnCompletionListener(null)
                mediaPlayer.reset()
                mediaPlayer.release()

                mediaPlayer = createMediaPlayer().apply {
                    // PARTIAL_WAKE_LOCK keeps the CPU running while this player plays with the
                    // screen off.
                    setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK)
                }

                // Strings recognised as URLs are passed directly with media audio attributes;
                // anything else is treated as a local file path and turned into a file Uri.
                if (FileUtils.isURL(uri)) {
                    mediaPlayer.setDataSource(uri)
                    mediaPlayer.setAudioAttributes(
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .build()
                    )
                } else {
                    val file = File(uri)
                    mediaPlayer.setDataSource(context, Uri.fromFile(file))
                }

                mediaPlayer.setPlaybackParams(
                    PlaybackParams().also {
                        it.speed = speed + XPERIA_BUG_FIX_SPEED
                    }
                )

                mediaPlayer.setVolume(volume, volume)
                // Completion from a replaced player or an older generation is ignored here, and
                // runOnMainThread checks the generation again when the post runs.
                mediaPlayer.setOnCompletionListener { mp ->
                    if (mp != mediaPlayer || !isCurrentGeneration(generation)) return@setOnCompletionListener
                    runOnMainThread(generation) {
                        // If playing, the estimate is frozen where it stands before notifying; if
                        // paused, delivery waits for resumePlay.
                        if (isPlaying) {
                            isPlaying = false
                            reanchorPosition(interpolating = false)
                            onCompletionListener?.onCompletion(mp)
                        } else {
                            // Deliver the completion later, when playback is resumed
                            uncalledOnCompletion = PendingCompletion(generation, onCompletionListener)
                        }
                    }
                }

                // Returns true so the player treats the error as handled; the caller's listener
                // result is discarded because it runs inside a Unit block.
                mediaPlayer.setOnErrorListener { player, what, extra ->
                    runOnMainThread(generation) { onErrorListener?.onError(player, what, extra) }
                    // Playing state is cleared only when the error comes from the current player
                    // instance.
                    if (player == mediaPlayer) {
                        isPlaying = false
                        reanchorPosition(interpolating = false)
                    }
                    true
                }

                mediaPlayer.prepare()
                // From here on estimates are capped at this length.
                duration = mediaPlayer.duration

                true
            } catch (e: Exception) {
                isPlaying = false
                reanchorPosition(interpolating = false)
                if (isCurrentGeneration(generation)) {
                    val player = mediaPlayer
                    runOnMainThread(generation) { onErrorListener?.onError(player, -1, PREPARER_ERROR_EXTRA) }
                }
                logError(e)
                false
            }
        }
    }

    /**
     * The job is created lazily so it can be dropped without ever running when a newer owner is
     * installed; otherwise it replaces and cancels the previous sampler.
     */
    private fun startObservePlayPosition(): Job {
        val owner = SamplingOwner(playbackGeneration.get(), positionEpochSnapshot())
        val owningGeneration = owner.generation
        val job = coroutineScope.launch(start = CoroutineStart.LAZY) {
            while (isActive) {

                try {
                    // Player and epoch are captured before the read, so a player swap or position
                    // reset during it makes onNativePositionSampled discard the sample.
                    val player = mediaPlayer
                    val sampledEpoch = positionEpochSnapshot()
                    if (isCurrentGeneration(owningGeneration) && player.isPlaying) {
                        onNativePositionSampled(player.currentPosition, owningGeneration, sampledEpoch, player)
                    }
                } catch (exception: Exception) {
                    logError(exception)
                }

                delay(POSITION_UPDATE_INTERVAL)
            }
        }
        var oldJob: Job? = null
        var ownerConflict = false
        synchronized(progressJobLock) {
            val currentOwner = installedSamplingOwner
            // Example: installed owner (3, 8) beats a request from (3, 6), so the new job is
            // cancelled unstarted and the old sampler keeps running.
            if (currentOwner != null && currentOwner.isNewerThan(owner)) {
                ownerConflict = true
            } else {
                oldJob = progressJob
                progressJob = job
                installedSamplingOwner = owner
            }
        }
        if (ownerConflict) {
            job.cancel()
            return job
        }
        oldJob?.cancel()
        job.start()
        return job
    }

    /**
     * installedSamplingOwner is left unchanged; the job is cancelled outside the lock.
     */
    private fun stopObservePlayPosition() {
        synchronized(progressJobLock) {
            val job = progressJob ?: return
            progressJob = null
            job
        }.cancel()
    }

    /**
     * Cancels only if samplingJob is still installed, so a failed start cannot stop a sampler that
     * a later call put in place.
     */
    private fun stopObservePlayPositionIfCurrent(samplingJob: Job?) {
        synchronized(progressJobLock) {
            if (progressJob != samplingJob) return
            progressJob = null
        }
        samplingJob?.cancel()
    }

    /**
     * Queued on the player thread: sets the stored speed, freezes the estimate with interpolation
     * on only for a positive speed and restarts sampling; isPlaying then follows whether speed is
     * above zero.
     */
    fun applySpeedAndControlPlayback() {
        coroutineScope.launch {
            try {
                mediaPlayer.setPlaybackParams(
                    PlaybackParams().also {
                        it.speed = speed
                    }
                )
                reanchorPosition(interpolating = speed > 0)
                startObservePlayPosition()
                isPlaying = speed > 0
            } catch (e: Exception) {
                logError(e)
            }
        }
    }


    /**
     * Sampling stops and the estimate freezes on the caller's thread at once, so currentPosition
     * stops moving before the queued native pause runs.
     */
    fun pause() {
        stopObservePlayPosition()
        isPlaying = false
        reanchorPosition(interpolating = false)

        coroutineScope.launch {
            try {
                mediaPlayer.pause()
            } catch (e: Exception) {
                logError(e)
            }
        }
    }

    /**
     * The new generation silences callbacks from the previous track, and startPosition is shown at
     * once while the player is prepared in the background.
     */
    fun playAudioFromPosition(
        context: Context,
        uri: String,
        startPosition: Int,
        onCompletionListener: () -> Unit,
        onStartPlay: () -> Unit,
        onErrorListener: ((extra: Int) -> Unit)? = null,
        isRetry: Boolean = false
    ) {
        uncalledOnCompletion = null
        val generation = playbackGeneration.incrementAndGet()
        // Zero turns off the duration cap until the new track's length is read.
        duration = 0
        resetPosition(startPosition, interpolating = false)
        coroutineScope.launch {
            val mediaCompletionListener = MediaPlayer.OnCompletionListener {
                onCompletionListener()
            }

            val mediaErrorListener = MediaPlayer.OnErrorListener { mp, what, extra: Int ->
                // Retry once on MEDIA_ERROR_UNKNOWN with extra -22
                if (!isRetry && what == 1 && extra == -22) {
                    playAudioFromPosition(
                        context = context,
                        uri = uri,
                        startPosition = startPosition,
                        onCompletionListener = onCompletionListener,
                        onStartPlay = onStartPlay,
                        onErrorListener = onErrorListener,
                        isRetry = true
                    )
                } else {
                    onErrorListener?.invoke(extra)
                }
                // This value is never used, since prepareMediaPlayer's listener calls it inside a
                // main-thread block and returns true itself.
                false
            }

            val result = prepareMediaPlayer(
                context = context,
                uri = uri,
                generation = generation,
                onCompletionListener = mediaCompletionListener,
                onErrorListener = mediaErrorListener
            )

            // On failure prepareMediaPlayer has already reported the error.
            if (!result) return@launch

            try {
                mediaPlayer.seekTo(startPosition)
                mediaPlayer.start()
                isPlaying = true
                // Reset after start so interpolation counts from when playback began, not from
                // before prepare.
                resetPosition(startPosition, interpolating = speed > 0)
                // Queued behind this block; its reanchor bumps the epoch, so the sampler it
                // installs later replaces the one started on the next line.
                applySpeedAndControlPlayback()
                startObservePlayPosition()
                // onStartPlay runs only if no newer track or release came in meanwhile.
                withContext(Dispatchers.Main) {
                    if (isCurrentGeneration(generation)) {
                        onStartPlay()
                    }
                }
            } catch (e: Exception) {
                isPlaying = false
                reanchorPosition(interpolating = false)
                if (isCurrentGeneration(generation)) {
                    onErrorListener?.invoke(PLAY_ERROR_CODE)
                }
                Log.e("AudioPlayer", "playAudio exception: ${e.localizedMessage}")
            }
        }
    }

    /**
     * State is stopped on the caller's thread, and the generation bump turns pending posts and
     * listeners into no-ops. The queued block releases the player, lets the thread finish queued
     * work and cancels the scope; blocks launched afterwards do not run.
     */
    fun release() {
        isPlaying = false
        reanchorPosition(interpolating = false)
        stopObservePlayPosition()
        playbackGeneration.incrementAndGet()
        uncalledOnCompletion = null

        coroutineScope.launch {
            mediaPlayer.release()
            mediaPlayerThread.quitSafely()
            coroutineScope.cancel()
        }
    }

    /**
     * A held completion is delivered instead of resuming, and the new speed is then not stored;
     * with nothing held, the speed is stored and applied.
     */
    fun resumePlay(speed: Float) {
        uncalledOnCompletion?.let {
            uncalledOnCompletion = null
            if (isCurrentGeneration(it.generation)) {
                it.listener?.onCompletion(mediaPlayer)
            }
        } ?: run {
            this.speed = speed
            applySpeedAndControlPlayback()
        }
    }

    fun seekTo(position: Int) {
        // Seeking back before the current estimate leaves audio to play, so the held completion is
        // dropped: held at 60000 ms, a seek to 30000 drops it, a seek to 60000 keeps it.
        if (uncalledOnCompletion != null && currentPosition > position) {
            uncalledOnCompletion = null
        }

        // Updates the estimate at once without changing whether it advances; the native seek
        // follows on the player thread.
        seekPosition(position)

        coroutineScope.launch {
            try {
                mediaPlayer.seekTo(position)
            } catch (e: Exception) {
                logError(e)
            }
        }
    }

    /**
     * Stored only; takes effect at the next start, resumePlay or prepare.
     */
    fun setSpeed(speed: Float) {
        this.speed = speed
    }

    fun setVolume(volume: Float) {
        this.volume = volume

        coroutineScope.launch {
            mediaPlayer.setVolume(volume, volume)
        }
    }

    /**
     * State, estimate and sampler change on the caller's thread first; generation and epoch are
     * captured after reanchoring, so a failure on the player thread undoes them only if nothing
     * newer happened.
     */
    fun start() {
        isPlaying = true
        reanchorPosition(interpolating = speed > 0)
        val generation = playbackGeneration.get()
        val epoch = positionEpochSnapshot()
        val samplingJob = startObservePlayPosition()


        coroutineScope.launch {
            try {
                mediaPlayer.setPlaybackParams(
                    PlaybackParams().also {
                        it.speed = speed
                    }
                )

                if (speed == 0f) {
                    mediaPlayer.start()
                }
                isPlaying = true
            } catch (e: Exception) {
                abortPlaybackResume(generation, epoch, samplingJob)
                logError(e)
            }
        }
    }

    /**
     * The estimate resets to 0 without advancing; the native stop is called only while the player
     * reports playing.
     */
    fun stop() {
        stopObservePlayPosition()
        resetPosition(0, interpolating = false)
        isPlaying = false
        coroutineScope.launch {
            try {
                if (mediaPlayer.isPlaying) mediaPlayer.stop()
            } catch (e: Exception) {
                logError(e)
            }
        }
    }

    /**
     * Runs inline on the main looper, otherwise posts; the generation is checked when the block
     * actually runs, so a post queued before a new track or release does nothing.
     */
    private fun runOnMainThread(generation: Long, block: () -> Unit) {
        val guardedBlock = {
            if (isCurrentGeneration(generation)) block()
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            guardedBlock()
        } else {
            mainHandler.post(guardedBlock)
        }
    }

    /**
     * Orders samplers by generation first, then by position epoch.
     */
    private data class SamplingOwner(
        val generation: Long,
        val epoch: Long,
    ) {
        fun isNewerThan(other: SamplingOwner): Boolean {
            return if (generation != other.generation) generation > other.generation
            else epoch > other.epoch
        }
    }

    /**
     * Caller must hold positionLock. Example: anchor 10000 ms, 2000 ms elapsed, slope 1.5 gives
     * 13000, then capped at duration when known; negative elapsed time counts as zero.
     */
    private fun estimatedPositionLocked(): Int {
        val rawPosition = if (isInterpolating) {
            val elapsedMs = (elapsedRealtimeMs() - anchorElapsedRealtimeMs).coerceAtLeast(0L)
            anchorPositionMs + (elapsedMs.toDouble() * anchorSlope).toInt()
        } else {
            anchorPositionMs + 0
        }
        return if (duration > 0) rawPosition.coerceAtMost(duration) else rawPosition
    }

    /**
     * A sample is applied only if generation, player instance and epoch are all still current and
     * the estimate is advancing.
     */
    private fun onNativePositionSampled(
        sampledPositionMs: Int,
        generation: Long,
        epoch: Long,
        player: MediaPlayer,
    ) {
        synchronized(positionLock) {
            if (!isCurrentGeneration(generation)) return
            if (player != mediaPlayer || epoch != positionEpoch || !isInterpolating) return

            confirmedPositionMs = sampledPositionMs
            // Estimated before the anchor time moves, so drift is measured against the old anchor.
            val estimatedPositionMs = estimatedPositionLocked()
            val driftMs = sampledPositionMs - estimatedPositionMs
            anchorElapsedRealtimeMs = elapsedRealtimeMs()
            // Drift of 500 ms or more snaps to the sample at plain speed. Smaller drift keeps the
            // estimate continuous and bends the slope to close the gap over about 500 ms: at speed
            // 1, drift +100 gives slope 1.2, and drift -400 gives 0.2, raised to the floor 0.5.
            if (abs(driftMs) >= SAMPLE_SNAP_THRESHOLD_MS) {
                anchorPositionMs = sampledPositionMs
                anchorSlope = speed + 0.0f
            } else {
                anchorPositionMs = estimatedPositionMs
                val correction = driftMs / SAMPLE_CORRECTION_WINDOW_MS
                anchorSlope = (speed + correction).coerceIn(
                    speed * MIN_SLOPE_RATIO,
                    speed * MAX_SLOPE_RATIO,
                )
            }
        }
    }

    private fun resetPosition(position: Int, interpolating: Boolean) {
        synchronized(positionLock) {
            anchorPositionMs = position
            anchorElapsedRealtimeMs = elapsedRealtimeMs()
            anchorSlope = speed + 0.0f
            this.isInterpolating = interpolating
            confirmedPositionMs = position
            positionEpoch += 1L
        }
    }

    /**
     * Freezes the current estimate as the new anchor; confirmedPositionMs is kept.
     */
    private fun reanchorPosition(interpolating: Boolean) {
        synchronized(positionLock) {
            anchorPositionMs = estimatedPositionLocked()
            anchorElapsedRealtimeMs = elapsedRealtimeMs()
            anchorSlope = speed + 0.0f
            this.isInterpolating = interpolating
            positionEpoch += 1L
        }
    }

    /**
     * Like resetPosition but leaves isInterpolating unchanged.
     */
    private fun seekPosition(position: Int) {
        synchronized(positionLock) {
            anchorPositionMs = position
            anchorElapsedRealtimeMs = elapsedRealtimeMs()
            anchorSlope = speed + 0.0f
            confirmedPositionMs = position
            positionEpoch += 1L
        }
    }

    /**
     * Undoes a failed start only if no new track, seek, reset or reanchor happened after it
     * captured generation and epoch.
     */
    private fun abortPlaybackResume(generation: Long, epoch: Long, samplingJob: Job?) {
        synchronized(positionLock) {
            if (!isCurrentGeneration(generation) || epoch != positionEpoch) return
            isPlaying = false
            reanchorPosition(interpolating = false)
        }
        stopObservePlayPositionIfCurrent(samplingJob)
    }

    private fun positionEpochSnapshot(): Long = synchronized(positionLock) { positionEpoch }

    private fun isCurrentGeneration(generation: Long): Boolean = playbackGeneration.get() == generation

    companion object {
        /**
         * Slope bounds as multiples of speed; at speed 2 the corrected slope stays within 1.0 to
         * 3.0.
         */
        private const val MIN_SLOPE_RATIO = 0.5f
        private const val MAX_SLOPE_RATIO = 1.5f
        private const val SAMPLE_SNAP_THRESHOLD_MS = 500
        private const val SAMPLE_CORRECTION_WINDOW_MS = 500.0f
        private const val POSITION_UPDATE_INTERVAL: Long = 100
        /**
         * Extra codes handed to error listeners, for prepare failures and for failures in seek or
         * start.
         */
        private const val PREPARER_ERROR_EXTRA = 9999
        private const val PLAY_ERROR_CODE = 9998
        private const val XPERIA_BUG_FIX_SPEED = 1e-4f
    }
}
