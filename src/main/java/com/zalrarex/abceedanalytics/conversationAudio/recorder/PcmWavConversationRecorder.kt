/*
 * Captures 16 kHz mono 16-bit microphone audio into a WAV file in the app cache and publishes
 * progress through a state flow. start() checks permission, requests transient audio focus, opens
 * an AudioRecord and a WavWriter, then schedules runCaptureTick on a single-thread executor. Each
 * tick reads one buffer, appends it to the file and, at most once per 33 ms bucket, updates
 * elapsed time and a 0..1 loudness meter. stop() detaches the session fields, shows Finalizing,
 * and finishes teardown on an IO coroutine before publishing the file path and Idle. cancel()
 * tears down at once and deletes the file. sessionGeneration ties each background finalization to
 * the session that started it, so a newer start() is not overwritten.
 */
package com.zalrarex.abceedanalytics.conversationAudio.recorder

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.MediaRecorder
import androidx.core.content.ContextCompat
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.log10
import kotlin.math.max

class PcmWavConversationRecorder(
    private val context: Context
) : ConversationRecorder {

    private companion object {
        const val SAMPLE_RATE_HZ = 16_000
        /**
         * Samples read per tick; 1024 samples at 16 kHz is 64 ms of audio.
         */
        const val CAPTURE_BUFFER_SAMPLES = 1024
        /**
         * Width of a meter time bucket; state updates are capped at one per bucket, roughly 30 per
         * second.
         */
        const val EMIT_BUCKET_MS = 33L
        const val MIN_FALLBACK_BUFFER_BYTES = 4096

        /**
         * Meter scale: dB is measured relative to amplitude 12, values at or below 20 dB show as
         * 0, and values at or above 40 dB show as 1.
         */
        const val MAX_DECIBEL_DB = 40.0
        const val NOISE_FLOOR_DB = 20.0
        const val METER_BASE_VALUE = 12.0
    }

    private val _state = MutableStateFlow<ConversationRecorderState>(ConversationRecorderState.Idle)
    override val state = _state.asStateFlow()

    override val sampleRateHz: Int = SAMPLE_RATE_HZ

    /**
     * Set only by a stop() finalization of the current session; cleared by start() and cancel().
     */
    @Volatile
    override var lastWavPath: String? = null
        private set

    private val audioManager = ContextCompat.getSystemService(context.applicationContext, AudioManager::class.java)

    @Volatile
    private var focusRequest: AudioFocusRequest? = null

    /**
     * Losing focus during Recording, even transiently, discards the take via cancel() instead of
     * keeping a partial file; other focus changes are ignored.
     */
    private val focusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                if (_state.value is ConversationRecorderState.Recording) {
                    cancel()
                }
            }
            else -> Unit
        }
    }

    /**
     * SupervisorJob keeps one failed finalization from cancelling the scope for later ones.
     */
    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    private var audioRecord: AudioRecord? = null

    @Volatile
    private var wavWriter: WavWriter? = null

    @Volatile
    private var executor: ScheduledExecutorService? = null

    @Volatile
    private var pollingFuture: ScheduledFuture<*>? = null

    @Volatile
    private var sessionStartedAtMs: Long = 0L

    /**
     * -1 guarantees that the first tick of a session, which falls in bucket 0, emits a meter
     * update.
     */
    @Volatile
    private var lastEmittedElapsedBucket: Int = -1

    /**
     * Incremented by each start(); stop() captures it and applies its results only if no newer
     * start() has run since.
     */
    @Volatile
    private var sessionGeneration: Int = 0

    /**
     * Reused by every tick instead of allocating a buffer per read.
     */
    private val captureBuffer: ShortArray by lazy { ShortArray(CAPTURE_BUFFER_SAMPLES) }

    override fun start() {
        // Bump the generation first so any stop() still finalizing an earlier session leaves
        // lastWavPath and state alone, then tear down leftovers from a session that was never
        // stopped.
        sessionGeneration++
        releaseQuietly()
        lastWavPath = null
        sessionStartedAtMs = System.currentTimeMillis()
        lastEmittedElapsedBucket = -1

        // Without permission nothing is opened, and the state stays Failed until start(), stop()
        // or cancel() is called.
        if (!hasRecordPermission()) {
            _state.value = ConversationRecorderState.Failed
            return
        }

        // Recording goes ahead even when focus is denied; the denial is only logged.
        if (!requestRecordingFocus()) {
            logWarn("PcmWavConversationRecorder: audio focus request not granted", false)
        }

        runCatching {
            val minBuf = AudioRecord.getMinBufferSize(
                SAMPLE_RATE_HZ,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT
            )

            // getMinBufferSize returns a negative error code for unsupported configurations, so
            // any result below 4096 bytes, errors included, is raised to 4096.
            val effectiveBuf = minBuf.coerceAtLeast(MIN_FALLBACK_BUFFER_BYTES)
            @SuppressLint("MissingPermission")
            val ar = AudioRecord(
                MediaRecorder.AudioSource.MIC,
                SAMPLE_RATE_HZ,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
                effectiveBuf
            )
            audioRecord = ar

            // A random name keeps separate sessions from overwriting each other's files.
            val wavFile = File(
                context.cacheDir,
                "${UUID.randomUUID()}.wav"
            )
            val writer = WavWriter(wavFile, SAMPLE_RATE_HZ)

            // The header is written before recording starts, so every tick appends after a
            // complete header.
            writer.openAndWriteHeader()
            wavWriter = writer

            val scheduler = Executors.newSingleThreadScheduledExecutor()
            executor = scheduler

            ar.startRecording()

            // Recording is published before the first tick is scheduled, because runCaptureTick
            // skips meter updates in any other state.
            _state.value = ConversationRecorderState.Recording(
                elapsedMs = 0L,
                decibel = 0f
            )

            // Ticks run with a 1 ms gap; AudioRecord.read blocks until samples arrive, so the
            // microphone sets the capture pace rather than this delay.
            pollingFuture = scheduler.scheduleWithFixedDelay(
                { runCaptureTick() },
                0L,
                1L,
                TimeUnit.MILLISECONDS
            )
        }.onFailure {
            // Any exception, such as a failing AudioRecord constructor or startRecording, undoes
            // the partial setup and reports Failed.
            releaseQuietly()
            _state.value = ConversationRecorderState.Failed
        }
    }

    private fun hasRecordPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
            PackageManager.PERMISSION_GRANTED

    /**
     * Runs on the executor thread. A return inside the inline runCatching exits the whole tick,
     * and a thrown exception is swallowed, so the repeating task is not stopped by one failed
     * tick.
     */
    private fun runCaptureTick() {
        // These fields are null once stop() or releaseQuietly() has detached the session, so a
        // late tick does nothing.
        val ar = audioRecord ?: return
        val writer = wavWriter ?: return

        runCatching {
            val buf = captureBuffer
            val read = ar.read(buf, 0, buf.size)

            // Zero or negative results (error codes) write nothing and skip the meter.
            if (read <= 0) return

            writer.writePcm(buf, read)

            // Audio is written on every tick, but the meter is updated only while the state is
            // still Recording.
            val snapshot = _state.value

            if (snapshot !is ConversationRecorderState.Recording) return

            // Emit the meter value at most once per time bucket.
            val elapsedMs = (System.currentTimeMillis() - sessionStartedAtMs).coerceAtLeast(0L)
            // Example: 100 ms elapsed gives bucket 3, which covers 99..131 ms, so all ticks in
            // that window emit only once.
            val bucket = (elapsedMs / EMIT_BUCKET_MS).toInt()
            if (bucket == lastEmittedElapsedBucket) return
            lastEmittedElapsedBucket = bucket

            var peakAmp = 0.0
            for (i in 0 until read) {
                peakAmp = max(peakAmp, abs(buf[i].toDouble()))
            }
            // Peak over the whole read. Example: a peak of 1200 gives 20*log10(100) = 40 dB and a
            // meter of 1.0; a peak of 120 gives 20 dB and a meter of 0; a silent buffer gives
            // log10(0) = -Infinity, which normaliseDecibel maps to 0.
            val rawDb = 20.0 * log10(peakAmp / METER_BASE_VALUE)
            val normalisedDb = normaliseDecibel(rawDb)


            // update re-checks the state atomically, so a concurrent stop() or cancel() that has
            // already left Recording is not overwritten by a stale meter value.
            _state.update { current ->
                if (current is ConversationRecorderState.Recording) {
                    current.copy(elapsedMs = elapsedMs, decibel = normalisedDb)
                } else {
                    current
                }
            }
        }
    }

    /**
     * Returns immediately; callers watch state for Finalizing and then Idle, after which
     * lastWavPath holds the finished file.
     */
    override fun stop() {
        val ar = audioRecord
        val writer = wavWriter
        val scheduler = executor
        // Nothing is open (never started, already stopped, or failed), so only Idle is reported.
        if (ar == null && writer == null && scheduler == null) {
            _state.value = ConversationRecorderState.Idle
            return
        }

        // Detach the fields first so new ticks return early and a following start() finds nothing
        // of this session to release.
        audioRecord = null
        wavWriter = null
        executor = null
        pollingFuture?.cancel(true)
        pollingFuture = null
        abandonRecordingFocus()

        _state.value = ConversationRecorderState.Finalizing
        val generation = sessionGeneration

        // The executor is drained first so no tick is still reading or writing while the recorder
        // is released and the file is closed.
        ioScope.launch {
            try {
                scheduler?.shutdown()
                scheduler?.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS)
                try {
                    // AudioRecord.stop() throws IllegalStateException if recording never started;
                    // ignoring it lets release and close still run.
                    ar?.stop()
                } catch (e: IllegalStateException) {
                }
                ar?.release()
                writer?.close()
                // Only a session that is still current publishes its path; Idle is set in finally
                // even if teardown threw.
                if (sessionGeneration == generation) {
                    lastWavPath = writer?.path?.takeIf { it.isNotBlank() }
                }
            } finally {
                if (sessionGeneration == generation) {
                    _state.value = ConversationRecorderState.Idle
                }
            }
        }
    }

    /**
     * Called directly and by the focus listener. The writer is captured before releaseQuietly
     * nulls the field so its file can still be deleted; lastWavPath and Idle are reset even if
     * teardown throws.
     */
    override fun cancel() {
        val writer = wavWriter
        try {
            releaseQuietly()
            writer?.deleteFile()
        } finally {
            lastWavPath = null
            _state.value = ConversationRecorderState.Idle
        }
    }

    /**
     * Synchronous teardown used by start(), cancel() and the start() failure path; each step
     * tolerates a null field. Unlike stop(), it does not wait for a running tick and does not
     * publish a file.
     */
    private fun releaseQuietly() {
        pollingFuture?.cancel(true)
        pollingFuture = null

        runCatching { audioRecord?.stop() }
        audioRecord?.release()
        audioRecord = null

        executor?.shutdownNow()
        executor = null

        runCatching { wavWriter?.close() }
        wavWriter = null

        abandonRecordingFocus()
    }

    /**
     * Maps dB onto 0..1 across the 20..40 dB window. Example: 30 dB becomes (30-20)/20 = 0.5; NaN
     * or infinite input becomes 0.
     */
    private fun normaliseDecibel(decibel: Double): Float {
        if (decibel.isNaN() || decibel.isInfinite()) return 0f
        val adjusted = (decibel - NOISE_FLOOR_DB).coerceAtLeast(0.0)
        val clamped = adjusted.coerceAtMost(MAX_DECIBEL_DB - NOISE_FLOOR_DB)

        return (clamped / (MAX_DECIBEL_DB - NOISE_FLOOR_DB)).toFloat()
    }

    /**
     * Drops any earlier request first so only one is held. focusRequest keeps the new request only
     * when it is granted, and that is what abandonRecordingFocus later releases. Returns false
     * when no AudioManager is available.
     */
    private fun requestRecordingFocus(): Boolean {
        val am = audioManager ?: return false
        abandonRecordingFocus()
        val req = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            )
            .setOnAudioFocusChangeListener(focusListener)
            .build()

        // An exception from the request counts as not granted.
        val granted = runCatching { am.requestAudioFocus(req) }
            .onFailure { logWarn("requestAudioFocus(recorder) failed ${it.message}", false) }
            .getOrDefault(AudioManager.AUDIOFOCUS_REQUEST_FAILED) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED

        focusRequest = if (granted) req else null

        return granted
    }

    private fun abandonRecordingFocus() {
        val am = audioManager ?: return
        val req = focusRequest ?: return
        runCatching { am.abandonAudioFocusRequest(req) }
            .onFailure { logWarn("abandonAudioFocusRequest(recorder) failed ${it.message}", false) }
        focusRequest = null
    }
}
