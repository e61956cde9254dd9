/*
 * Records microphone PCM into a wave file and, while recording, passes each read block to a meter
 * callback, an internal tap and an optional audio sink. Each initialize creates a Session with its
 * own single-thread scheduled executor. Preparation, native start, polling reads and file closing
 * run on that executor, while state changes happen under one lock and start and cancel callbacks
 * go through terminalCallbackDispatcher. Start requests carry generation numbers, so worker tasks
 * left over from an earlier start, a pause or an ended session drop out. A terminated session that
 * still owns its file stays in unstableSessionsByPath until the file is closed, and a new session
 * on the same path waits for that close before it adopts its recorder.
 */
package com.zalrarex.abceedanalytics.speech

import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import androidx.core.content.ContextCompat
import com.google.protobuf.ByteString
import java.io.File
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.log10
import kotlin.math.max

/**
 * The internal constructor takes every platform dependency as a parameter. MissingPermission is
 * suppressed at class level; prepare tests permissionChecker before it calls recorderFactory.
 */
@Suppress("MissingPermission")
class AudioEmitter internal constructor(
    private val context: Context,
    private val recorderFactory: RecorderFactory,
    private val permissionChecker: () -> Boolean,
    private val executorFactory: () -> ScheduledExecutorService,
    private val terminalCallbackDispatcher: (() -> Unit) -> Unit,
    private val releaseExecutor: Executor,
    private val predecessorReleaseTimeoutMsec: () -> Long = { PREDECESSOR_FILE_STABLE_TIMEOUT_MSEC },
) {
    // Wires the real platform: AudioRecord through openRecorder, the RECORD_AUDIO runtime check, a
    // new single-thread scheduler for each session and the shared daemon release pool. Callbacks
    // run inline unless a dispatcher is given.
    constructor(
        context: Context,
        terminalCallbackDispatcher: (() -> Unit) -> Unit = { it() },
    ) : this(
        context,
        RecorderFactory {
            // Tries 16000 Hz first and falls back to 44100 Hz. If both fail, prepare catches the
            // exception, treats it as no recorder and cancels a pending start.
            openRecorder(AUDIO_SAMPLE_RATE) ?: openRecorder(FALLBACK_SAMPLE_RATE)
            ?: throw IllegalStateException("AudioRecord is unavailable")
        },
        {
            ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") ==
                PackageManager.PERMISSION_GRANTED
        },
        { Executors.newSingleThreadScheduledExecutor() },
        terminalCallbackDispatcher,
        sharedReleaseExecutor,
    )

    companion object {
        private const val AUDIO_BUFFER_BYTES = 8192
        private const val AUDIO_CHANNEL = AudioFormat.CHANNEL_IN_MONO
        const val AUDIO_SAMPLE_RATE = 16000
        private const val FALLBACK_SAMPLE_RATE = 44100
        private const val AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT
        // Computed once from the 16000 Hz rate even when the fallback rate is used, so ReadTask
        // buffers are sized for the primary rate.
        private val RAW_BUFFER_SIZE =
            AudioRecord.getMinBufferSize(AUDIO_SAMPLE_RATE, AUDIO_CHANNEL, AUDIO_ENCODING)
        // Four times the minimum buffer, rounded by integer division plus one whole block. A
        // minimum of 1280 bytes gives (5120/8192+1)*8192 = 8192, while 2048 bytes gives
        // (8192/8192+1)*8192 = 16384, so an exact multiple still gains a block.
        private val CAPTURE_CACHE_SIZE =
            (RAW_BUFFER_SIZE * 4 / AUDIO_BUFFER_BYTES + 1) * AUDIO_BUFFER_BYTES
        // Divisor for the meter: a peak sample of 1200 gives 20*log10(1200/12) = 40.
        private const val METER_BASE_VALUE = 12.0
        // Default time a new session waits for the previous session on the same path to close its
        // file before it drops its recorder.
        private const val PREDECESSOR_FILE_STABLE_TIMEOUT_MSEC = 5_000L
        // Pool shared by all emitters, so stopping and releasing a recorder never blocks the lock
        // holder or a session worker. Its daemon threads do not keep the process alive.
        private val sharedReleaseExecutor = Executors.newCachedThreadPool { runnable ->
            Thread(runnable, "AudioEmitter-release").apply { isDaemon = true }
        }

        // Returns null instead of throwing for any rate the device rejects, so the factory can try
        // the next rate.
        private fun openRecorder(sampleRate: Int): Recorder? {
            val minBufferSize = AudioRecord.getMinBufferSize(sampleRate, AUDIO_CHANNEL, AUDIO_ENCODING)
            // getMinBufferSize reports unsupported parameters as a negative error code.
            if (minBufferSize <= 0) return null
            val audioRecord = try {
                AudioRecord(
                    MediaRecorder.AudioSource.MIC,
                    sampleRate,
                    AUDIO_CHANNEL,
                    AUDIO_ENCODING,
                    minBufferSize
                )
            } catch (exception: IllegalArgumentException) {
                logError(exception)
                return null
            } catch (exception: SecurityException) {
                logError(exception)
                return null
            }
            // A constructed AudioRecord can still be uninitialized. It is released here because
            // nothing else would own it.
            if (audioRecord.state != AudioRecord.STATE_INITIALIZED) {
                audioRecord.release()
                return null
            }
            // The byte size is halved to get frames, since one mono 16-bit frame is two bytes.
            return AudioRecordRecorder(audioRecord, sampleRate, minBufferSize / 2)
        }
    }

    interface AudioSink {
        fun sendAudio(buffer: ByteString)
    }

    // Called by prepare on a session worker thread. A throw is logged and treated as no recorder.
    internal fun interface RecorderFactory {
        fun create(): Recorder
    }

    // onStarted and onCancel arrive through terminalCallbackDispatcher. acquireAudioSink and
    // onChangeMeter are called from the read task on the session worker.
    interface RecordingCallBack {
        fun acquireAudioSink(): AudioSink?
        fun onCancel()
        fun onChangeMeter(decibel: Double)
        fun onStarted()
    }

    // Path of the current or last session. It is kept after stop, so stop and reset can still look
    // up the same path.
    @Volatile
    private var audioFile: File? = null
    private val lock = Any()
    private var currentSession: Session? = null
    // Shared across sessions. It is configured with the recorder that owns capture, opened on an
    // admitted unpaused start, paused by pause and invalidated when that recorder goes away.
    private val captureSegment = AudioCaptureSegment()
    // Terminated sessions whose wave file close has not finished, keyed by file path. Guarded by
    // lock.
    private val unstableSessionsByPath = mutableMapOf<String, Session>()
    // The recorder last passed to captureSegment.configure, so only that recorder's departure
    // invalidates the segment.
    private var configuredOwner: Recorder? = null
    @Volatile
    private var routeLossNotification: RouteLossNotification? = null
    // Where both locks are held in this class, lock is taken first and this one second.
    private val routeOwnershipLock = Any()

    // State of one initialize call. Its executor is shut down when the session is terminated.
    private class Session(
        val executor: ScheduledExecutorService,
        val audioFile: File,
    ) {
        val waveFile = MyWaveFile()
        // Callbacks from stop that wait for this session's file to close.
        // completeFileTerminalLocked drains them once.
        val fileStableListeners = mutableListOf<(String) -> Unit>()
        // Sessions on the same path whose prepared recorder is parked until this session's file is
        // stable.
        val successorSessions = mutableListOf<Session>()
        var isLifecycleActive = true
        // True while a start is outstanding and has been neither admitted nor failed.
        var isStartRequested = false
        @Volatile
        var isPaused = true
        // Stays set while a prepare task or a predecessor wait is outstanding, so lifecycleResume
        // and requestStartLocked do not submit a second prepare.
        var isPrepareInFlight = false
        // Recorder created while this session waits for a predecessor. It is taken once, by the
        // timeout, by the predecessor's completion or by termination.
        var pendingRecorder: Recorder? = null
        var predecessorWaitTimeout: ScheduledFuture<*>? = null
        var recorder: Recorder? = null
        var isStarted = false
        var isWaveFileClaimed = false
        var readFuture: ScheduledFuture<*>? = null
        // Bumped by every new start request and every pause. Worker tasks compare against it to
        // discard stale work.
        var startGeneration = 0L
        // Generation of the outstanding start. Used to merge repeated start calls that arrive
        // before any pause.
        var inFlightStartGeneration = 0L
        // Generation that reached performStart's publication. A cancel queued for that same
        // generation is dropped.
        var admittedGeneration = 0L
        // Set once when the file is closed, or at once if the session never claimed it. It makes
        // completeFileTerminalLocked do its work a single time.
        var isFileStable = false
        var isTerminated = false
    }

    // The defaults report 16000 Hz, always recording and no capture route, so an implementation
    // needs only the four abstract methods.
    interface Recorder {
        val sampleRate: Int
            get() = AUDIO_SAMPLE_RATE
        val isRecording: Boolean
            get() = true

        fun startRecording()
        fun read(buffer: ShortArray, offset: Int, size: Int): Int
        fun stop()
        fun release()
        fun createInputCaptureRoute(factory: AudioInputCaptureRouteFactory): AudioInputCaptureRoute? =
            null
    }

    private class AudioRecordRecorder(
        private val audioRecord: AudioRecord,
        override val sampleRate: Int,
        private val bufferSizeInFrames: Int,
    ) : Recorder {
        override fun startRecording() {
            // The notification period is half the buffer in frames, so AudioRecord reports
            // position twice per buffer.
            audioRecord.setPositionNotificationPeriod(bufferSizeInFrames / 2)
            audioRecord.startRecording()
        }

        override fun read(buffer: ShortArray, offset: Int, size: Int): Int =
            audioRecord.read(buffer, offset, size)

        override val isRecording: Boolean
            get() = audioRecord.recordingState == AudioRecord.RECORDSTATE_RECORDING

        override fun stop() {
            audioRecord.stop()
        }

        override fun release() {
            audioRecord.release()
        }

        override fun createInputCaptureRoute(
            factory: AudioInputCaptureRouteFactory,
        ): AudioInputCaptureRoute? {
            return factory.create(audioRecord)
        }
    }

    private enum class StartTerminal {
        CANCEL,
        PENDING,
    }

    // Ties a loss notification to one recorder. The atomic flag lets only the first claim through,
    // even across threads.
    private class RouteLossNotification(val recorder: Recorder) {
        private val isClaimed = AtomicBoolean(false)

        fun claim(): Boolean = isClaimed.compareAndSet(false, true)
    }

    // Polling body scheduled with a fixed 1 ms delay. Each run does one blocking read and routes
    // the samples.
    private inner class ReadTask(
        private val session: Session,
        private val recorder: Recorder,
    ) : Runnable {
        /**
         * Sized in 16-bit samples, so it holds half as many elements as CAPTURE_CACHE_SIZE has
         * bytes.
         */
        private val audioBuffer = ShortArray(CAPTURE_CACHE_SIZE / 2)

        override fun run() {
            try {
                // Ownership is checked before the read and again under lock after it. While read
                // blocks, the session can be terminated, lifecycle-paused or given another
                // recorder.
                if (!isOwner()) return
                // The ticket is taken before reading, so captureSegment can judge this block
                // against its state at read time.
                val captureTicket = captureSegment.acceptingTicket(recorder)
                val readSize = recorder.read(audioBuffer, 0, audioBuffer.size)
                if (readSize > 0) {
                    // The sink is fetched under lock. The early return drops the block if
                    // ownership was lost during the read.
                    val audioSink = synchronized(lock) {
                        if (!isOwnerLocked()) return
                        callback?.acquireAudioSink()
                    }
                    captureSegment.deliverIfAccepted(
                        recorder,
                        captureTicket,
                        audioBuffer,
                        readSize
                    ) { pcm ->
                        session.waveFile.addPcmData(pcm)
                        // The peak is the largest sample value in the block, starting from zero.
                        var peak = 0.0
                        for (index in 0 until readSize) {
                            peak = max(peak, audioBuffer[index].toDouble())
                        }
                        callback?.onChangeMeter(20 * log10(peak / METER_BASE_VALUE))
                        pcmTap?.invoke(pcm)
                        audioSink?.sendAudio(ByteString.copyFrom(pcm))
                    }
                } else if (readSize < 0) {
                    logWarn("AudioRecord.read failed: $readSize")
                }
            } catch (exception: Exception) {
                // Exceptions are logged and swallowed. A task run by scheduleWithFixedDelay that
                // throws would have its later runs suppressed.
                logError(exception)
            }
        }

        private fun isOwner(): Boolean = synchronized(lock) { isOwnerLocked() }

        private fun isOwnerLocked(): Boolean =
            isCurrentActiveLocked(session) && session.recorder === recorder
    }

    var callback: RecordingCallBack? = null

    /** 録音PCMを送信音声と同じフレームで解析する内部タップ。 */
    var pcmTap: ((ByteArray) -> Unit)? = null

    /** 入力領域をOS判定するルート。recorder生成前ではなく録音開始時だけ要求する。 */
    var inputRoutingSetup: AudioInputRoutingSetup? = null
    // Recorder that currently holds the input capture route. It is written only under
    // routeOwnershipLock and read without it for quick checks.
    @Volatile
    private var captureRouteOwner: Recorder? = null

    // Ends any current session first, then creates a new session and submits its prepare task.
    // With no file given, a random .wav name in the cache directory is used. Passing a file that
    // an earlier session is still closing makes the new session wait for that close.
    fun initialize(origWavFile: File? = null) {
        val file = origWavFile
            ?: File(context.cacheDir.absolutePath, "${UUID.randomUUID()}.wav")
        synchronized(lock) {
            terminateCurrentSessionLocked()
            audioFile = file
            val session = Session(executorFactory(), file)
            currentSession = session
            submitPrepareLocked(session)
        }
    }

    // Releases the recorder and stops reading but keeps the session and its file, so
    // lifecycleResume can prepare a new recorder. Start and resume return CANCEL until then.
    fun lifecyclePause() {
        synchronized(lock) {
            val session = currentSession ?: return
            session.isLifecycleActive = false
            session.isStartRequested = false
            session.isStarted = false
            // cancel(false) lets a read in progress finish. ReadTask then finds the session's
            // recorder cleared and drops its block.
            session.readFuture?.cancel(false)
            session.readFuture = null
            val recorder = session.recorder ?: return
            session.recorder = null
            releaseInputRouteLocked(recorder)
            invalidateCaptureOwnerLocked(recorder)
            // The recorder is released only after the route and capture ownership are dropped, so
            // no later check finds it owning either.
            releaseRecorderOffWorker(recorder)
        }
    }

    // lifecyclePause cleared the start request, so recording restarts only after another start or
    // resume call.
    fun lifecycleResume() {
        synchronized(lock) {
            val session = currentSession ?: return
            session.isLifecycleActive = true
            if (session.recorder == null && !session.isPrepareInFlight) {
                submitPrepareLocked(session)
            }
        }
    }

    // Unlike resume, start with no session still sends a cancel, which is checked again at
    // dispatch time.
    fun start() {
        val terminal: Pair<Session?, StartTerminal>
        val cancelGeneration: Long
        synchronized(lock) {
            val session = currentSession
            terminal = session?.let { it to requestStartLocked(it) }
                ?: (null to StartTerminal.CANCEL)
            // The generation is taken under lock, so notifyCancel can tell whether a newer request
            // has replaced this one by the time it runs.
            cancelGeneration = session?.startGeneration ?: 0L
        }
        // Callbacks are dispatched after leaving the lock.
        deliverStartTerminal(terminal.first, terminal.second, cancelGeneration)
    }

    // Same as start, but does nothing when there is no session.
    fun resume() {
        val terminal: Pair<Session?, StartTerminal>
        val cancelGeneration: Long
        synchronized(lock) {
            val session = currentSession ?: return
            terminal = session to requestStartLocked(session)
            cancelGeneration = session.startGeneration
        }
        deliverStartTerminal(terminal.first, terminal.second, cancelGeneration)
    }

    private fun deliverStartTerminal(session: Session?, terminal: StartTerminal, generation: Long) {
        when (terminal) {
            StartTerminal.CANCEL -> notifyCancel(session, generation)
            StartTerminal.PENDING -> Unit
        }
    }

    // Must be called under lock. It returns PENDING while work is in flight and CANCEL when the
    // start cannot proceed. Example: start sets startGeneration to 1. A second start before any
    // pause only clears isPaused. pause makes the generation 2, so the next start sees 1 != 2 and
    // submits generation 3.
    private fun requestStartLocked(session: Session): StartTerminal {
        if (session.isStartRequested && session.inFlightStartGeneration == session.startGeneration) {
            session.isPaused = false
            return StartTerminal.PENDING
        }
        if (!session.isLifecycleActive) return StartTerminal.CANCEL
        session.isPaused = false
        session.isStartRequested = true
        session.startGeneration += 1
        session.inFlightStartGeneration = session.startGeneration
        val submitted = if (session.recorder != null) {
            submitStartLocked(session, session.startGeneration)
        } else {
            // Without a recorder, the start is served by the prepare already running or by a new
            // one. completePrepare then calls performStart.
            session.isPrepareInFlight || submitPrepareLocked(session)
        }
        if (submitted) return StartTerminal.PENDING
        // Submission was rejected, for example because the executor was shut down, so the request
        // is rolled back.
        session.isStartRequested = false
        session.isPaused = true
        return StartTerminal.CANCEL
    }

    // Leaves the native recorder and the read task running. The generation bump makes a start
    // still in flight either fail its generation check or end as HELD without onStarted.
    fun pause() {
        synchronized(lock) {
            currentSession?.run {
                isPaused = true
                startGeneration += 1
            }
            captureSegment.pause()
        }
    }

    // Terminates the session. onFileStable receives the path once the file is closed, or right
    // away through the dispatcher if no session is still closing it.
    fun stop(onFileStable: ((String) -> Unit)? = null) {
        var stablePath: String? = null
        synchronized(lock) {
            terminateCurrentSessionLocked()
            // The lookup runs after termination, so a session that has just queued its close is
            // found here.
            val session = unstableSessionsByPath[audioFilePath]
            if (onFileStable != null) {
                if (session == null) {
                    stablePath = audioFilePath
                } else {
                    session.fileStableListeners.add(onFileStable)
                }
            }
        }
        // Dispatched outside the lock.
        val path = stablePath ?: return
        onFileStable?.let { dispatchFileStable(it, path) }
    }

    // Reuses the same file, so the new session waits for this one to close before recording into
    // it.
    fun reset() {
        stop()
        initialize(audioFile)
    }

    val audioFileName: String
        get() = audioFile?.name ?: ""

    val audioFilePath: String
        get() = audioFile?.path ?: ""

    // Marks prepare as in flight before submitting, so other callers under the lock see it. A
    // rejected submit resets the flag and returns false.
    private fun submitPrepareLocked(session: Session): Boolean {
        session.isPrepareInFlight = true
        val submitted = runCatching {
            session.executor.execute {
                runCatching { prepare(session) }.onFailure { logError(it) }
            }
        }.onFailure { logError(it) }.isSuccess
        if (!submitted) session.isPrepareInFlight = false
        return submitted
    }

    // Without permission, or when creation throws, a null recorder goes to completePrepare, which
    // cancels a pending unpaused start.
    private fun prepare(session: Session) {
        val recorder = if (permissionChecker()) {
            try {
                recorderFactory.create()
            } catch (exception: Exception) {
                logError(exception)
                null
            }
        } else {
            null
        }
        completePrepare(session, recorder)
    }

    // Runs on the session worker and picks one outcome under lock. The recorder is rejected if the
    // session is no longer current and active or already has one. A null recorder leads to a
    // cancel. A recorder is parked while a predecessor still holds the same path; otherwise it is
    // adopted. File creation and the start run after the lock is released.
    private fun completePrepare(session: Session, createdRecorder: Recorder?) {
        val isActive: Boolean
        var rejectedRecorder: Recorder? = null
        var shouldCancel = false
        var cancelGeneration = 0L
        var shouldClaimWavFile = false
        var shouldSubmitStart = false
        var startGeneration = 0L
        var isWaitingForPredecessor = false
        synchronized(lock) {
            isActive = isCurrentActiveLocked(session)
            val predecessor = unstableSessionsByPath[session.audioFile.path]
            if (isActive && session.recorder == null) {
                if (createdRecorder == null) {
                    // Cancel is sent only if the caller still wants recording; a paused request is
                    // cleared silently.
                    shouldCancel = session.isStartRequested && !session.isPaused
                    cancelGeneration = session.startGeneration
                    session.isStartRequested = false
                } else if (predecessor != null && predecessor !== session) {
                    // The previous session still owns the same file; wait until it is closed.
                    isWaitingForPredecessor = true
                    session.pendingRecorder = createdRecorder
                    predecessor.successorSessions.add(session)
                    session.predecessorWaitTimeout = session.executor.schedule(
                        { onPredecessorWaitTimeout(session) },
                        predecessorReleaseTimeoutMsec(),
                        TimeUnit.MILLISECONDS,
                    )
                } else {
                    // Adoption makes this recorder the capture owner before any read task exists
                    // for it.
                    session.recorder = createdRecorder
                    configureCaptureOwnerLocked(createdRecorder)
                    shouldSubmitStart = session.isStartRequested
                    startGeneration = session.startGeneration
                    // Only the first adopted recorder creates the file. A recorder prepared again
                    // after lifecyclePause reuses it.
                    if (!session.isWaveFileClaimed) {
                        session.isWaveFileClaimed = true
                        shouldClaimWavFile = true
                    }
                }
            } else {
                rejectedRecorder = createdRecorder
            }
            // A parked recorder keeps isPrepareInFlight set, so no second prepare starts during
            // the wait.
            if (!isWaitingForPredecessor) {
                session.isPrepareInFlight = false
            }
        }
        // Rejected recorders are released on this worker, outside the lock.
        rejectedRecorder?.release()
        if (shouldCancel) notifyCancel(session, cancelGeneration)
        if (isActive && createdRecorder != null && !isWaitingForPredecessor) {
            // The file is created before performStart, which checks that the writer is ready.
            if (shouldClaimWavFile) session.waveFile.createFile(session.audioFile.path)
            if (shouldSubmitStart) performStart(session, startGeneration)
        }
    }

    // Fires after the wait timeout. If the predecessor's completion or termination has already
    // taken the pending recorder, nothing happens.
    private fun onPredecessorWaitTimeout(session: Session) {
        val timedOutRecorder: Recorder
        val shouldCancel: Boolean
        val generation: Long
        synchronized(lock) {
            timedOutRecorder = takePendingRecorderLocked(session) ?: return
            session.isPrepareInFlight = false
            shouldCancel = isCurrentActiveLocked(session) && session.isStartRequested && !session.isPaused
            generation = session.startGeneration
            session.isStartRequested = false
        }
        logError(IllegalStateException(
            "predecessor session did not release ${session.audioFile.name} in time",
        ))
        timedOutRecorder.release()
        if (shouldCancel) notifyCancel(session, generation)
    }

    // Called under lock from completeFileTerminalLocked. It runs completePrepare again with the
    // parked recorder on the successor's own worker, which re-checks that the successor is still
    // current. If that executor rejects the task, the recorder is released instead.
    private fun resumePrepareLocked(session: Session) {
        val pending = takePendingRecorderLocked(session) ?: return
        runCatching {
            session.executor.execute {
                runCatching { completePrepare(session, pending) }.onFailure { logError(it) }
            }
        }.onFailure {
            logError(it)
            releaseRecorderOffWorker(pending)
        }
    }

    // Returns false only when the executor rejects the task. performStart re-validates when it
    // runs.
    private fun submitStartLocked(session: Session, generation: Long): Boolean {
        val submitted = session.executor.runCatching {
            execute {
                runCatching { performStart(session, generation) }.onFailure { logError(it) }
            }
        }.onFailure { logError(it) }.isSuccess
        return submitted
    }

    // Works in three phases. It validates under lock, starts the writer check and native recording
    // outside it, then publishes under lock after confirming the session still owns that recorder.
    // The outcome is onStarted, a cancel or nothing.
    private fun performStart(session: Session, generation: Long) {
        val recorder: Recorder
        val wasStarted: Boolean
        synchronized(lock) {
            if (!isCurrentActiveLocked(session) || !session.isStartRequested) return
            if (session.startGeneration != generation) return
            recorder = session.recorder ?: return
            wasStarted = session.isStarted
        }
        if (!isWriterReadyForAppend(session)) {
            failCurrentStartRequest(session, recorder, generation)
            return
        }
        // A recorder already started before a pause is not started again.
        if (!wasStarted && !startNativeRecording(recorder)) {
            failCurrentStartRequest(session, recorder, generation)
            return
        }
        var claimedNewRoute = false
        val publication = synchronized(lock) {
            if (!isCurrentActiveLocked(session) || session.recorder !== recorder) {
                return@synchronized StartPublication.STALE
            }
            // A read task still scheduled from an earlier start is kept, so resume does not add a
            // second poller.
            var scheduled = session.readFuture
            if (scheduled == null || scheduled.isCancelled || scheduled.isDone) {
                scheduled?.cancel(false)
                scheduled = runCatching {
                    session.executor.scheduleWithFixedDelay(
                        ReadTask(session, recorder), 0L, 1L, TimeUnit.MILLISECONDS,
                    )
                }.onFailure { logError(it) }.getOrNull()
            }
            if (scheduled == null) {
                session.readFuture = null
                return@synchronized StartPublication.FAILED
            }
            session.readFuture = scheduled
            session.isStarted = true
            // The route is claimed only if another recorder held it. The route request itself runs
            // after the lock is released.
            synchronized(routeOwnershipLock) {
                if (captureRouteOwner !== recorder) {
                    captureRouteOwner = recorder
                    routeLossNotification = RouteLossNotification(recorder)
                    claimedNewRoute = true
                }
            }
            // The request is admitted only if no pause or newer start intervened, and
            // admittedGeneration then blocks any cancel for it. If the session is paused by now,
            // capture is not opened and the result is HELD.
            if (session.startGeneration == generation && session.isStartRequested) {
                session.isStartRequested = false
                session.admittedGeneration = generation
                if (!session.isPaused) captureSegment.open()
                if (!session.isPaused) return@synchronized StartPublication.STARTED
            }
            // HELD means the recorder runs and the read task is scheduled, but no onStarted is
            // sent for this generation.
            StartPublication.HELD
        }
        // Only a native start made by this call is undone.
        if (publication == StartPublication.FAILED) {
            if (!wasStarted) stopRecorderQuietly(recorder)
            failCurrentStartRequest(session, recorder, generation)
            return
        }
        if (claimedNewRoute) requestInputRoute(recorder)
        if (publication == StartPublication.STARTED) notifyStarted(session, generation)
    }

    // Clears the request only if it is still the current generation on the same recorder. A cancel
    // is sent only if the caller was still waiting unpaused.
    private fun failCurrentStartRequest(
        session: Session,
        recorder: Recorder,
        generation: Long,
    ) {
        val shouldCancel: Boolean
        synchronized(lock) {
            val isCurrentRequest = session.recorder === recorder &&
                session.startGeneration == generation
            shouldCancel = isCurrentRequest && isCurrentActiveLocked(session) &&
                session.isStartRequested && !session.isPaused
            if (isCurrentRequest) {
                session.isStartRequested = false
                session.isPaused = true
            }
        }
        if (shouldCancel) notifyCancel(session, generation)
    }

    // Active means current, not terminated and not paused by the lifecycle. Must be called under
    // lock.
    private fun isCurrentActiveLocked(session: Session): Boolean {
        return currentSession === session && !session.isTerminated && session.isLifecycleActive
    }

    // The claim flag is read under lock; the wave file is then queried outside it.
    private fun isWriterReadyForAppend(session: Session): Boolean {
        val isOwned = synchronized(lock) { session.isWaveFileClaimed }
        if (!isOwned) {
            logWarn(
                "recording file is not owned by this session. recording did not start",
            )
            return false
        }
        if (!session.waveFile.isReadyForAppend()) {
            logWarn("recording file is unavailable for append. recording did not start")
            return false
        }
        return true
    }

    private enum class StartPublication {
        STALE,
        FAILED,
        HELD,
        STARTED,
    }

    // Success requires the recorder to report recording after startRecording returns, not only the
    // absence of exceptions.
    private fun startNativeRecording(recorder: Recorder): Boolean {
        try {
            recorder.startRecording()
        } catch (exception: IllegalStateException) {
            logError(exception)
            return false
        } catch (exception: SecurityException) {
            logError(exception)
            return false
        }
        if (!recorder.isRecording) {
            logWarn("AudioRecord did not enter recording state")
            return false
        }
        return true
    }

    // Used only to undo a start that could not be published.
    private fun stopRecorderQuietly(recorder: Recorder) {
        try {
            recorder.stop()
        } catch (exception: IllegalStateException) {
            logWarn("AudioRecord.stop failed: ${exception.message}")
        }
    }

    // Must be called under lock. Clearing currentSession first makes every pending worker task
    // fail its isCurrentActiveLocked check. Recorders go to the release pool. A claimed file is
    // closed on the session's own worker, and the session stays in unstableSessionsByPath until
    // then.
    private fun terminateCurrentSessionLocked() {
        val session = currentSession ?: return
        currentSession = null
        session.isTerminated = true
        session.isStartRequested = false
        session.readFuture?.cancel(false)
        session.readFuture = null
        val recorder = session.recorder
        session.recorder = null
        releaseInputRouteLocked(recorder)
        invalidateCaptureOwnerLocked(recorder)
        releaseRecorderOffWorker(recorder)
        releaseRecorderOffWorker(takePendingRecorderLocked(session))
        if (session.isWaveFileClaimed) {
            unstableSessionsByPath[session.audioFile.path] = session
            // Queued before shutdown, so the close still runs after the tasks already submitted.
            session.executor.execute {
                runCatching { session.waveFile.close() }.onFailure { logError(it) }
                completeFileTerminal(session)
            }
        } else {
            // An unclaimed session never enters unstableSessionsByPath. It therefore has no
            // listeners or successors and completes at once.
            completeFileTerminalLocked(session)
        }
        session.executor.shutdown()
    }

    // Runs on the closing session's worker after the close. Listeners are dispatched outside the
    // lock.
    private fun completeFileTerminal(session: Session) {
        val listeners = synchronized(lock) { completeFileTerminalLocked(session) }
        listeners.forEach { listener -> dispatchFileStable(listener, session.audioFile.path) }
    }

    private fun completeFileTerminalLocked(session: Session): List<(String) -> Unit> {
        // Guards against a second completion.
        if (session.isFileStable) return emptyList()
        session.isFileStable = true
        // Removes the entry only if it still points to this session, leaving any other session's
        // entry for the same path untouched.
        if (unstableSessionsByPath[session.audioFile.path] === session) {
            unstableSessionsByPath.remove(session.audioFile.path)
        }
        val successors = session.successorSessions.toList()
        session.successorSessions.clear()
        // Each parked successor gets its recorder handed back for completePrepare.
        successors.forEach(::resumePrepareLocked)
        return session.fileStableListeners.toList().also { session.fileStableListeners.clear() }
    }

    private fun dispatchFileStable(listener: (String) -> Unit, path: String) {
        terminalCallbackDispatcher { listener(path) }
    }

    // Cancels any pending timeout and hands out the parked recorder at most once.
    private fun takePendingRecorderLocked(session: Session): Recorder? {
        session.predecessorWaitTimeout?.cancel(false)
        session.predecessorWaitTimeout = null
        return session.pendingRecorder.also { session.pendingRecorder = null }
    }

    // A stop failure is logged, and release still runs after it.
    private fun releaseRecorderOffWorker(recorder: Recorder?) {
        if (recorder == null) return
        releaseExecutor.execute {
            try {
                recorder.stop()
            } catch (exception: IllegalStateException) {
                logError(exception)
            }
            try {
                recorder.release()
            } catch (throwable: Throwable) {
                logError(throwable)
            }
        }
    }

    // Only the recorder captureSegment was configured with can invalidate it, so an older recorder
    // cannot unset a newer one.
    private fun invalidateCaptureOwnerLocked(recorder: Recorder?) {
        if (recorder != null && configuredOwner === recorder) {
            configuredOwner = null
            captureSegment.invalidateOwner()
        }
    }

    private fun configureCaptureOwnerLocked(recorder: Recorder) {
        configuredOwner = recorder
        captureSegment.configure(recorder, recorder.sampleRate)
    }

    // Runs under lock. Ownership is cleared even if the routing's release call throws.
    private fun releaseInputRouteLocked(recorder: Recorder?) {
        if (recorder == null) return
        synchronized(routeOwnershipLock) {
            if (captureRouteOwner === recorder) {
                try {
                    releaseRouteQuietly(recorder)
                } finally {
                    captureRouteOwner = null
                    routeLossNotification = null
                }
            }
        }
    }

    private fun releaseRouteQuietly(recorder: Recorder) {
        try {
            inputRoutingSetup?.routing?.onCaptureReleased(recorder)
        } catch (exception: Exception) {
            logWarn("input route release failed: ${exception.javaClass.simpleName}")
        }
    }

    // Called outside the main lock after performStart claims the route. It checks ownership before
    // creating the route and again under routeOwnershipLock before admission, because the recorder
    // may be released in between. A factory exception or a failed admission reports loss once. A
    // null route keeps ownership and reports nothing.
    private fun requestInputRoute(recorder: Recorder) {
        val setup = inputRoutingSetup ?: return
        if (captureRouteOwner !== recorder) return
        val route = try {
            recorder.createInputCaptureRoute(setup.captureRouteFactory)
        } catch (exception: Exception) {
            logWarn("input route factory failed: ${exception.javaClass.simpleName}")
            fixRouteFailureToFallback(setup, recorder)
            return
        }
        if (route == null) return
        synchronized(routeOwnershipLock) {
            if (captureRouteOwner !== recorder) return
            try {
                // The routing receives a check that stays true while this recorder owns the route,
                // and a loss callback that fires at most once for this claim.
                setup.routing.onCaptureStarted(
                    recorder,
                    route,
                    { captureRouteOwner === recorder },
                    { reason -> notifyRouteLostOnce(setup, recorder, reason) },
                )
            } catch (exception: Exception) {
                logWarn("input route admission failed: ${exception.javaClass.simpleName}")
                releaseRouteQuietly(recorder)
                notifyRouteLostOnce(
                    setup,
                    recorder,
                    "route_request_failed",
                )
            }
        }
    }

    // Reports a route factory failure as a route loss under routeOwnershipLock.
    private fun fixRouteFailureToFallback(
        setup: AudioInputRoutingSetup,
        recorder: Recorder,
    ) {
        synchronized(routeOwnershipLock) {
            notifyRouteLostOnce(
                setup,
                recorder,
                "route_request_failed",
            )
        }
    }

    // Reports only when the current notification belongs to this recorder and that recorder still
    // owns the route. claim lets only the first reason through, and a failing listener is logged
    // and swallowed.
    private fun notifyRouteLostOnce(
        setup: AudioInputRoutingSetup,
        recorder: Recorder,
        reason: String,
    ) {
        val notification = routeLossNotification ?: return
        if (notification.recorder !== recorder) return
        if (captureRouteOwner !== recorder) return
        if (notification.claim()) {
            try {
                setup.onRouteLost(reason)
            } catch (exception: Exception) {
                logWarn("audio route: route loss notification failed")
            }
        }
    }

    // Re-checked when the dispatched block runs, because the dispatcher may run it later. A pause,
    // a newer start or termination in between suppresses onStarted.
    private fun notifyStarted(session: Session, generation: Long) {
        terminalCallbackDispatcher {
            val shouldCallback = synchronized(lock) {
                isCurrentActiveLocked(session) && session.isStarted &&
                    session.startGeneration == generation
            }
            if (shouldCallback) callback?.onStarted()
        }
    }

    // Also re-checked when it runs. With no session, the cancel is sent only if there is still no
    // current session. Otherwise the session must still be current with the same generation, and a
    // generation admitted by performStart never cancels.
    private fun notifyCancel(session: Session?, generation: Long) {
        terminalCallbackDispatcher {
            val shouldCallback = synchronized(lock) {
                if (session == null) currentSession == null
                else {
                    isCurrentActiveLocked(session) && session.startGeneration == generation &&
                        session.admittedGeneration != generation
                }
            }
            if (shouldCallback) callback?.onCancel()
        }
    }

}
