/*
 * Records 16 kHz mono 16-bit PCM from the microphone into a fresh WAV file in the app cache and
 * publishes recorder state as flows. start releases any earlier take, checks permission and
 * requests transient audio focus. It then builds an AudioRecord and a WavWriter and schedules
 * runCaptureTick on a single-thread executor. Each tick reads samples and appends them to the
 * file; at most once per 33 ms bucket it also updates the elapsed time and a 0..1 level in the
 * Recording state. stop detaches the shared fields at once and finishes teardown on an IO
 * coroutine, while cancel and release tear down synchronously; losing focus cancels an active
 * take.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.recorder

import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.AudioRecord
import android.media.MediaRecorder
import androidx.core.content.ContextCompat
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.log10
import kotlin.math.max

/**
 * Android 標準の [AudioRecord] で [WAV] を **コーデックなし** で録音する実装。
 * 録音前に [AudioManager.requestAudioFocus] を要求し、停止または途中離脱時に必ず解放する。
 */
class MicAudioRecorderController(
    private val context: Context,
) : RecorderController {
    /**
     * The SupervisorJob stops one failed stop job from cancelling the scope, so later stop calls
     * can still launch teardown.
     */
    private val ioScope = kotlinx.coroutines.CoroutineScope(
        kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.IO,
    )

    private val audioManager =
        ContextCompat.getSystemService(context.applicationContext, AudioManager::class.java)

    /**
     * This is set only while a focus request is granted, so abandonRecordingFocus has something to
     * release only after a successful request.
     */
    @Volatile
    private var focusRequest: AudioFocusRequest? = null

    /** フォーカスを奪われた際は録音を中止し、後片付けを行う。 */
    private val focusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            // Both permanent and transient loss cancel a running take, which deletes the partial
            // file and clears lastWavPath. Every other change, including a duck-only loss or a
            // regain, is ignored.
            AudioManager.AUDIOFOCUS_LOSS,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
            -> if (_state.value is RecorderState.Recording) cancel()

            else -> Unit
        }
    }

    override val sampleRateHz: Int = SAMPLE_RATE_HZ

    @Volatile
    private var audioRecord: AudioRecord? = null

    @Volatile
    private var wavWriter: WavWriter? = null

    @Volatile
    private var pollingFuture: ScheduledFuture<*>? = null

    @Volatile
    private var executor: ScheduledExecutorService? = null

    private val _state = MutableStateFlow<RecorderState>(RecorderState.Idle)
    override val state: StateFlow<RecorderState> = _state.asStateFlow()

    private val _transcript = MutableStateFlow<TranscriptState>(TranscriptState.None)
    override val transcript: StateFlow<TranscriptState> = _transcript.asStateFlow()

    /**
     * Only a stop job of the current generation sets this. start and cancel clear it, so it stays
     * null while recording and until stop's background work completes.
     */
    @Volatile
    override var lastWavPath: String? = null
        private set

    @Volatile
    private var sessionStartedAtMs: Long = 0L

    /**
     * The value -1 matches no real bucket, so the first tick that reads data always emits.
     */
    @Volatile
    private var lastEmittedElapsedBucket: Int = -1

    /** Incremented by each start(), so a background stop job can tell whether a newer take began. */
    @Volatile
    private var sessionGeneration: Int = 0

    override fun start(
        conversationId: Int,
        localRecId: String,
    ) {
        // Tears down any take still open so its recorder, file handle and focus are released
        // before new ones are created.
        releaseQuietly()
        // Bumping the generation makes any stop job still running from an earlier take skip
        // setting lastWavPath and resetting the state to Idle.
        sessionGeneration++
        _transcript.value = TranscriptState.None
        lastWavPath = null
        sessionStartedAtMs = System.currentTimeMillis()
        lastEmittedElapsedBucket = -1
        // This runs after the reset, so a missing permission leaves the Error state with no
        // resources held.
        if (!hasRecordPermission()) {
            _state.value = RecorderState.Error
            return
        }
        // 録音中は音声フォーカスを確保する。取得できなくても録音は続行する。
        if (!requestRecordingFocus()) {
            logWarn("MicAudioRecorderController: audio focus request not granted", false)
        }
        try {
            // getMinBufferSize reports failures as negative codes, and coerceAtLeast replaces
            // those, or any size below 4096 bytes, with 4096.
            val minBytes =
                AudioRecord.getMinBufferSize(
                    SAMPLE_RATE_HZ,
                    android.media.AudioFormat.CHANNEL_IN_MONO,
                    android.media.AudioFormat.ENCODING_PCM_16BIT,
                ).coerceAtLeast(MIN_FALLBACK_BUFFER_BYTES)
            val record = AudioRecord(
                MediaRecorder.AudioSource.MIC,
                SAMPLE_RATE_HZ,
                android.media.AudioFormat.CHANNEL_IN_MONO,
                android.media.AudioFormat.ENCODING_PCM_16BIT,
                minBytes,
            )
            // The recorder is stored before the file setup so that a failure later in the try
            // block lets releaseQuietly release it.
            audioRecord = record

            // A random UUID name gives each take its own file, so a new take never overwrites the
            // previous take's WAV.
            val outFile = File(context.cacheDir, "${UUID.randomUUID()}.wav")
            val writer =
                WavWriter(
                    file = outFile,
                    sampleRate = SAMPLE_RATE_HZ,
                )
            writer.openAndWriteHeader()
            wavWriter = writer

            // A new single-thread executor is made for each take, so ticks never overlap and only
            // one thread uses the capture buffer and writer at a time.
            val ex = Executors.newSingleThreadScheduledExecutor()
            executor = ex
            record.startRecording()
            _state.value = RecorderState.Recording(0, 0f)
            // read blocks until the 1024-sample buffer fills, which at 16 kHz is about 64 ms. The
            // 1 ms fixed delay therefore only spaces out the reads.
            pollingFuture =
                ex.scheduleWithFixedDelay(
                    { runCaptureTick() },
                    0L,
                    1L,
                    TimeUnit.MILLISECONDS,
                )
        } catch (_: Throwable) {
            // Whatever was created before the failure is released, and the caller sees Error
            // instead of Recording.
            releaseQuietly()
            _state.value = RecorderState.Error
        }
    }

    override fun stop() {
        val ar = audioRecord
        val ww = wavWriter
        val ex = executor
        // When nothing is open (never started, already stopped or cancelled), stop only resets the
        // state to Idle.
        if (ar == null && ww == null && ex == null) {
            _state.value = RecorderState.Idle
            return
        }
        // The fields are cleared first so that a later start or tick never touches resources being
        // torn down. The local copies keep those resources for the background job.
        audioRecord = null
        wavWriter = null
        executor = null
        pollingFuture?.cancel(true)
        pollingFuture = null
        // 停止直後にフォーカスを返し、close/release はバックグラウンドで行う。
        abandonRecordingFocus()
        _state.value = RecorderState.Stopping
        // The generation is captured so the job can tell whether start has run again before the
        // job completes.
        val generation = sessionGeneration
        ioScope.launch {
            try {
                ex?.shutdown()
                // Waits for a tick already in progress to finish its read and write before the
                // recorder is stopped and the file is closed.
                ex?.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS)
                try {
                    // AudioRecord.stop throws IllegalStateException on an uninitialised recorder;
                    // that exception is swallowed here so that release and close still run.
                    ar?.stop()
                } catch (_: IllegalStateException) {
                }
                ar?.release()
                ww?.close()
                // For example, stop runs in generation 3 and start is called again before the job
                // completes, raising it to 4. The job sees 4 ≠ 3 and leaves lastWavPath and the
                // new take's state untouched.
                if (sessionGeneration == generation) {
                    lastWavPath =
                        ww
                            ?.getPath()
                            ?.takeIf { it.isNotBlank() }
                }
            } finally {
                if (sessionGeneration == generation) {
                    _state.value = RecorderState.Idle
                }
            }
        }
    }

    override fun cancel() {
        // The writer is captured before releaseQuietly clears the field, so the partial file can
        // still be deleted afterwards.
        val ww = wavWriter
        try {
            releaseQuietly()
            ww?.deleteFile()
        } finally {
            // These resets sit in finally, so the state returns to Idle even if teardown or
            // deletion throws.
            _transcript.value = TranscriptState.None
            lastWavPath = null
            _state.value = RecorderState.Idle
        }
    }

    override fun consumeTranscript() {
        _transcript.value = TranscriptState.None
    }

    /**
     * Unlike cancel, this leaves the recorded file on disk and does not touch lastWavPath or the
     * transcript.
     */
    override fun release() {
        try {
            releaseQuietly()
        } finally {
            _state.value = RecorderState.Idle
        }
    }

    private fun releaseQuietly() {
        // The future is cancelled first so no new tick starts during teardown. shutdownNow below
        // interrupts a running tick instead of waiting for it as stop does.
        pollingFuture?.cancel(true)
        pollingFuture = null
        runCatching { audioRecord?.stop() }
        audioRecord?.release()
        audioRecord = null
        executor?.let { ex ->
            ex.shutdownNow()
        }
        executor = null
        runCatching { wavWriter?.close() }
        wavWriter = null
        abandonRecordingFocus()
    }

    /**
     * 音声フォーカスを確保する。既存のリクエストを破棄してから新規取得する。
     */
    private fun requestRecordingFocus(): Boolean {
        // Without an AudioManager, focus counts as not granted; start only logs that and keeps
        // recording.
        val manager = audioManager ?: return false
        // Any earlier request is dropped first, so at most one focus request is held.
        abandonRecordingFocus()
        val request =
            AudioFocusRequest
                .Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(
                    AudioAttributes
                        .Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build(),
                ).setOnAudioFocusChangeListener(focusListener)
                .build()
        val result = runCatching { manager.requestAudioFocus(request) }.onFailure { e ->
            logWarn("requestAudioFocus(recorder) failed ${e.message}", false)
        }
        // A thrown exception falls back to 0, which does not equal AUDIOFOCUS_REQUEST_GRANTED, so
        // it counts as not granted.
        val focusGranted = result.getOrDefault(0) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        return if (focusGranted) {
            focusRequest = request
            true
        } else {
            focusRequest = null
            false
        }
    }

    private fun abandonRecordingFocus() {
        val manager = audioManager ?: return
        val request = focusRequest ?: return
        runCatching { manager.abandonAudioFocusRequest(request) }
            .onFailure { e -> logWarn("abandonAudioFocusRequest(recorder) failed ${e.message}", false) }
        focusRequest = null
    }

    private fun hasRecordPermission(): Boolean =
        ContextCompat.checkSelfPermission(
            context,
            android.Manifest.permission.RECORD_AUDIO,
        ) == PackageManager.PERMISSION_GRANTED

    private fun runCaptureTick() {
        // Returns at once when stop, cancel or release has already cleared the fields.
        val ar = audioRecord ?: return
        val writer = wavWriter ?: return
        try {
            val buf = captureBuffer
            val read = ar.read(buf, 0, buf.size)
            // A zero or negative result (an error code) writes nothing and skips the meter for
            // this tick.
            if (read <= 0) return
            writer.writePcm(buf, read)

            // Samples are always written, but the meter is updated only while the state is
            // Recording.
            val recording = _state.value as? RecorderState.Recording ?: return
            val now = System.currentTimeMillis()
            val elapsed = (now - sessionStartedAtMs).coerceAtLeast(0L)
            // For example, 70 ms elapsed gives bucket 70 / 33 = 2.
            val bucket = (elapsed / EMIT_BUCKET_MS).toInt()
            if (bucket != lastEmittedElapsedBucket) {
                lastEmittedElapsedBucket = bucket
                var maxSample = 0.0
                for (i in 0 until read) {
                    maxSample = maxOf(maxSample, abs(buf[i].toDouble()))
                }
                // Example: a peak of 1200 gives 1200 / 12 = 100, so log10 is 2 and the level is 40
                // dB, which normalises to 1.0. A peak of 120 gives 20 dB, which normalises to 0. A
                // silent buffer gives negative infinity, which normaliseDecibel turns into 0.
                val decibel = 20.0 * log10(maxSample / METER_BASE_VALUE)
                // compareAndSet replaces only the exact state read above, so a state that stop or
                // cancel set in the meantime is not overwritten by a late tick.
                _state.compareAndSet(
                    recording,
                    recording.copy(
                        elapsedMs = elapsed,
                        decibel = normaliseDecibel(decibel),
                    ),
                )
            }
        } catch (_: Throwable) {
            // ignore transient read errors
        }
    }

    /**
     * Maps 20..40 dB linearly onto 0..1 and clamps values outside that range; for example, 30 dB
     * gives (30 − 20) / 20 = 0.5.
     */
    private fun normaliseDecibel(decibel: Double): Float {
        if (decibel.isNaN() || decibel.isInfinite()) return 0f
        val normalizedDecibel = max(0.0, decibel - NOISE_FLOOR_DB).coerceAtMost(MAX_DECIBEL_DB - NOISE_FLOOR_DB)
        return (normalizedDecibel / (MAX_DECIBEL_DB - NOISE_FLOOR_DB)).toFloat()
    }

    private companion object {
        const val SAMPLE_RATE_HZ = 16_000
        const val MIN_FALLBACK_BUFFER_BYTES = 4096
        const val EMIT_BUCKET_MS = 33L
        const val NOISE_FLOOR_DB = 20.0
        const val MAX_DECIBEL_DB = 40.0
        const val METER_BASE_VALUE = 12.0
        const val CAPTURE_BUFFER_SAMPLES = 1024
    }

    /**
     * The buffer is allocated once and reused by every tick of every take.
     */
    private val captureBuffer: ShortArray by lazy { ShortArray(CAPTURE_BUFFER_SAMPLES) }

    /**
     * 16 bit PCM モノ LPCM のプレーン WAV ラッパ。
     * 追記方式で PCM を書き出し、書き込みごとにヘッダのサイズ欄を更新する。
     */
    private class WavWriter(
        private val file: File,
        private val sampleRate: Int,
    ) {
        private var raf: RandomAccessFile? = null
        private var dataBytes: Int = 0

        fun openAndWriteHeader() {
            // Deletes and recreates the file so that no stale bytes remain after the header.
            if (file.exists()) file.delete()
            file.parentFile?.mkdirs()
            file.createNewFile()
            val r = RandomAccessFile(file, "rw")
            raf = r
            r.seek(0)
            // RIFF
            r.write("RIFF".toByteArray())
            // With no data yet, the RIFF size is the 36 header bytes after the first 8. writePcm
            // later rewrites it as 36 + dataBytes.
            r.write(int32Le(36)) // file size - 8（後で確定）
            r.write("WAVE".toByteArray())
            // fmt
            r.write("fmt ".toByteArray())
            r.write(int32Le(16)) // subchunk1 size
            r.write(int16Le(1)) // PCM
            r.write(int16Le(1)) // mono
            r.write(int32Le(sampleRate))
            // The byte rate is sampleRate × 2 bytes per mono sample, which is 32000 at 16 kHz.
            r.write(int32Le(sampleRate * 2)) // byte rate
            r.write(int16Le(2)) // block align
            r.write(int16Le(16)) // bits per sample
            // data
            r.write("data".toByteArray())
            // The header ends at byte 44, so this data-size field sits at offset 40 and the RIFF
            // size at offset 4, matching the two offset constants.
            r.write(int32Le(0)) // data size（後で確定）
        }

        fun writePcm(
            samples: ShortArray,
            count: Int,
        ) {
            val r = raf ?: return
            // Each sample is split low byte first; for example, -2 (0xFFFE) becomes FE then FF.
            val bytes = ByteArray(count * 2)
            for (i in 0 until count) {
                val v = samples[i].toInt()
                bytes[i * 2] = (v and 0xff).toByte()
                bytes[i * 2 + 1] = ((v shr 8) and 0xff).toByte()
            }
            // The new bytes are appended at the end, then both size fields are patched, so the
            // file is a complete WAV after every write even if close is never called.
            r.seek(r.length())
            r.write(bytes)
            dataBytes += bytes.size
            r.seek(FILE_SIZE_OFFSET)
            r.write(int32Le(36 + dataBytes))
            r.seek(DATA_SIZE_OFFSET)
            r.write(int32Le(dataBytes))
        }

        fun close() {
            raf?.close()
            raf = null
        }

        fun deleteFile() {
            // The handle is closed before the delete, so no open stream is left on the removed
            // file.
            close()
            if (file.exists()) file.delete()
        }

        fun getPath(): String = file.path

        private fun int16Le(value: Int): ByteArray =
            ByteBuffer
                .allocate(2)
                .order(ByteOrder.LITTLE_ENDIAN)
                .putShort(value.toShort())
                .array()

        private fun int32Le(value: Int): ByteArray =
            ByteBuffer
                .allocate(4)
                .order(ByteOrder.LITTLE_ENDIAN)
                .putInt(value)
                .array()

        private companion object {
            const val FILE_SIZE_OFFSET = 4L
            const val DATA_SIZE_OFFSET = 40L
        }
    }
}
