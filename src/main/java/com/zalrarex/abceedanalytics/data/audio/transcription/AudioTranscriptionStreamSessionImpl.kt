/*
 * Runs one streaming transcription attempt. It creates a server session through the repository,
 * opens a WebSocket to the returned URL, streams buffered PCM as binary frames, sends a stop
 * message once recording ends and the buffer drains, then waits for a completed frame; any other
 * outcome resolves to a fallback with a reason. Callers on other threads (appendPcm,
 * notifyRecordingStopped, socket callbacks, timer coroutines) only push events into an unbounded
 * channel, and a single loop coroutine applies them under teardownLock. State moves PREPARING,
 * CONNECTING, STREAMING, DRAINING_QUEUE, WAITING_COMPLETED, and tearDown sets TERMINAL. The result
 * is completed once, and resources are then released once, either at completion or by the event
 * loop; nothing but cancellation happens until start is called.
 */
package com.zalrarex.abceedanalytics.data.audio.transcription

import com.zalrarex.abceedanalytics.data.exception.TechnicalExceptionData
import com.zalrarex.abceedanalytics.data.repository.audioTranscription.AudioTranscriptionSessionRepository
import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.AudioTranscriptionSessionResponse
import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.TranscriptionFallbackReason
import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.TranscriptionServerFrame
import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.TranscriptionStreamResult
import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.TranscriptionTarget
import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.TranscriptionType
import com.zalrarex.abceedanalytics.exception.DomainException
import com.zalrarex.abceedanalytics.exception.DomainExceptionData
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * [AudioTranscriptionStreamSession] の本実装。
 *
 * 録音スレッドやWebSocketコールバックからのイベントを [events] チャネルに積み、
 * 単一コルーチンのイベントループ（[runEventLoop]）で状態遷移を直列化する。
 * 後始末（[tearDown]）は [teardownLock] の下で一度だけ行われる。
 */
class AudioTranscriptionStreamSessionImpl(
    private val transcriptionType: TranscriptionType,
    private val target: TranscriptionTarget,
    private val repository: AudioTranscriptionSessionRepository,
    private val webSocketFactory: TranscriptionWebSocketFactory,
    private val frameParser: TranscriptionFrameParser,
    private val scope: CoroutineScope,
    private val fallbackLogger: TranscriptionFallbackLogger = DefaultTranscriptionFallbackLogger,
    private val diagnosticsLogger: TranscriptionDiagnosticsLogger = TranscriptionDiagnosticsLogger.NONE,
    private val runId: Int = 0,
    private val maxPendingPcmBytes: Long = 4194304L,
    private val pumpIntervalMs: Long = DEFAULT_PUMP_INTERVAL_MS,
) : AudioTranscriptionStreamSession {

    private companion object {
        const val DEFAULT_PUMP_INTERVAL_MS = 50L
        /**
         * 429 from session creation maps to SESSION_CREATE_UNAVAILABLE; 401 is only reported as a
         * status code when the exception data is Unauthorized.
         */
        const val HTTP_TOO_MANY_REQUESTS = 429
        const val HTTP_UNAUTHORIZED = 401
    }

    /**
     * Socket events carry the generation of the socket that raised them, and timer events carry a
     * timer id, so the loop can drop events from replaced sockets or cancelled timers.
     */
    private sealed interface Event {
        data class SessionCreated(val response: AudioTranscriptionSessionResponse) : Event
        data class SessionCreateFailed(
            val reason: TranscriptionFallbackReason,
            val httpStatusCode: Int?,
        ) : Event

        /**
         * Holds a private copy made in appendPcm; its size stays counted in pendingPcmBytes until
         * it is sent, dropped at stop or cleared by teardown.
         */
        data class PcmAvailable(val pcm: ByteArray) : Event
        data object RecordingStopped : Event
        data object PendingPcmOverflow : Event
        data class WebSocketOpened(val generation: Int) : Event
        data class TextFrameReceived(val generation: Int, val text: String) : Event
        data class WebSocketFailed(val generation: Int) : Event
        data class WebSocketClosed(val generation: Int) : Event
        /**
         * Acted on only when timerId equals ownedPumpTimerId.
         */
        data class Pump(val timerId: Long) : Event
        data class TimedOut(
            val timerId: Long,
            val reason: TranscriptionFallbackReason,
        ) : Event
    }

    /**
     * タイムアウト1種類分の待機ジョブと、現在有効なtimerのIDを保持する。
     */
    private class TimeoutSlot {
        var job: Job? = null
        /**
         * A TimedOut event fires only if its id equals this value, so a restarted or cancelled
         * timer whose event was already queued is ignored.
         */
        var ownedTimerId: Long? = null
    }

    /**
     * Unlimited, so trySend from any thread fails only after the channel is closed, never for
     * capacity.
     */
    private val events = Channel<Event>(capacity = Channel.UNLIMITED)
    /**
     * Completed exactly once; the first of complete's callers wins and later results are
     * discarded.
     */
    private val result = CompletableDeferred<TranscriptionStreamResult>()
    private val pcmBuffer = TranscriptionPcmBuffer()
    private val partialSegmentsState = MutableStateFlow<List<TranscriptionServerFrame.Partial>>(emptyList())
    /**
     * Bytes admitted by appendPcm but not yet sent, dropped or released; checked against
     * maxPendingPcmBytes and reset to 0 by teardown.
     */
    private val pendingPcmBytes = AtomicLong(0)
    /**
     * These five counters feed only the diagnostics log.
     */
    private val acceptedPcmBytes = AtomicLong(0)
    private val rejectedBeforeStopPcmBytes = AtomicLong(0)
    private val rejectedAfterStopPcmBytes = AtomicLong(0)
    private val sentPcmBytes = AtomicLong(0)
    private val droppedAtStopPcmBytes = AtomicLong(0)
    /**
     * Serializes appendPcm, notifyRecordingStopped and the flag set in cancel, so every accepted
     * PCM chunk is queued before the RecordingStopped event.
     */
    private val admissionLock = Any()
    /**
     * Held by the event loop around each dispatch; complete only tries it, so another thread never
     * tears down in the middle of a dispatch.
     */
    private val teardownLock = ReentrantLock()
    /**
     * Makes tearDown run its body once.
     */
    private val isTornDown = AtomicBoolean(false)

    // teardownを飛び越えてterminal stateになる経路がない
    @Volatile
    private var state: State = State.PREPARING
    /**
     * Set just before the socket opens and compared with the session id of the completed frame.
     */
    private var createdSessionId: String? = null
    @Volatile
    private var webSocket: TranscriptionWebSocket? = null

    // WebSocketリスナーが自身の世代を持ち運び、後から届く無効化済みsocketのイベントを弾く
    private var generation: Int = 0
    /**
     * Guarded by synchronized(this) in start, so a second start returns.
     */
    private var isStarted = false
    /**
     * Set by notifyRecordingStopped or cancel; once set, appendPcm rejects all input and
     * countRejected counts it as after stop.
     */
    private var isPcmAdmissionClosed = false
    /**
     * The loop's own view of the stop, set only when the RecordingStopped event is processed.
     */
    private var isRecordingStopped = false
    /**
     * Decides at teardown between a normal close(1000) and cancel of a socket that never opened.
     */
    private var isWebSocketOpenAccepted = false

    /**
     * Durations: connect 5 s from socket creation, inbound frame 30 s from the last frame,
     * completed wait 15 s after stop, overall 60 s from the stop event.
     */
    private val connectTimeout = TimeoutSlot()
    private val inboundFrameTimeout = TimeoutSlot()
    private val completedWaitTimeout = TimeoutSlot()
    private val overallTimeout = TimeoutSlot()
    /**
     * Lets onTimedOut find the slot that owns a timer id and lets tearDown cancel every slot.
     */
    private val timeoutSlots = listOf(
        connectTimeout,
        inboundFrameTimeout,
        completedWaitTimeout,
        overallTimeout,
    )
    /**
     * Atomic because tearDown may run on a thread other than the one that called start.
     */
    private val createSessionJob = AtomicReference<Job?>(null)
    /**
     * One counter for all slots, so a timer id belongs to at most one slot.
     */
    private var nextTimeoutTimerId = 0L
    private var nextPumpTimerId = 0L
    /**
     * Non-null while a repump is scheduled, so at most one pump timer is outstanding.
     */
    private var ownedPumpTimerId: Long? = null
    private var repumpJob: Job? = null

    /**
     * When the scope's job completes for any reason, the session resolves as CANCELLED; tearDown
     * disposes this handle.
     */
    private var scopeCancellationHandle: DisposableHandle? =
        scope.coroutineContext.job.invokeOnCompletion {
            complete(TranscriptionStreamResult.Fallback(TranscriptionFallbackReason.CANCELLED))
        }

    /**
     * One entry per segment, sorted by segment.
     */
    override val partialSegments = partialSegmentsState.asStateFlow()

    /**
     * Returns if already started or already resolved, e.g. cancel before start.
     */
    override fun start() {
        val sessionJob: Job = synchronized(this) {
            if (isStarted || result.isCompleted) return
            isStarted = true
            // Created lazily so the job is stored in createSessionJob, where tearDown can cancel
            // it, before createSession runs; it starts only after the loop is launched.
            scope.launch(start = CoroutineStart.LAZY) { createSession() }.also {
                createSessionJob.set(it)
            }
        }

        scope.launch { runEventLoop() }

        sessionJob.start()
    }

    /**
     * Returns true only if the chunk was queued. Example with the 4194304 default: at 4194000
     * pending, a 1000-byte chunk makes 4195000, so the bytes are rolled back, counted as rejected
     * and an overflow event ends the session with PENDING_PCM_OVERFLOW.
     */
    override fun appendPcm(pcm: ByteArray): Boolean = synchronized(admissionLock) {
        val size = pcm.size.toLong()
        // An empty chunk is refused, and countRejected ignores its zero size.
        if (pcm.isEmpty() || isPcmAdmissionClosed || result.isCompleted) {
            countRejected(size)
            return false
        }
        // Reserves the bytes first and rolls them back on every failure path, so the check and the
        // count cannot be split by another caller.
        if (pendingPcmBytes.addAndGet(size) <= maxPendingPcmBytes) {
            // 呼び出し側の配列を保持しないようコピーを渡す
            val snapshot = pcm.copyOf()
            val sendResult = events.trySend(Event.PcmAvailable(snapshot))
            // Closed means the result is already set; the reservation is undone.
            if (sendResult.isClosed) {
                pendingPcmBytes.addAndGet(-size)
                countRejected(size)
                return false
            }
            acceptedPcmBytes.addAndGet(size)
            return true
        }
        pendingPcmBytes.addAndGet(-size)
        countRejected(size)
        events.trySend(Event.PendingPcmOverflow)
        false
    }

    /**
     * Under admissionLock, so the stop event follows every accepted chunk in the channel; a
     * repeated call queues another stop that onRecordingStopped ignores.
     */
    override fun notifyRecordingStopped() {
        synchronized(admissionLock) {
            isPcmAdmissionClosed = true
            events.trySend(Event.RecordingStopped)
        }
    }

    override suspend fun awaitResult(): TranscriptionStreamResult = result.await()

    override val isTerminated: Boolean
        get() = result.isCompleted

    /**
     * Admission closes first so later appendPcm calls fail; complete does nothing if a result
     * already exists.
     */
    override fun cancel() {
        synchronized(admissionLock) {
            isPcmAdmissionClosed = true
        }
        complete(TranscriptionStreamResult.Fallback(TranscriptionFallbackReason.CANCELLED))
    }

    /**
     * Called with admissionLock held from appendPcm, so the flag read here matches the admission
     * decision.
     */
    private fun countRejected(size: Long) {
        if (size <= 0L) return
        if (isPcmAdmissionClosed) {
            rejectedAfterStopPcmBytes.addAndGet(size)
        } else {
            rejectedBeforeStopPcmBytes.addAndGet(size)
        }
    }

    /**
     * Turns the session request into one event for the loop. The 3000 ms timeout's
     * TimeoutCancellationException is a CancellationException, so it must be caught before the
     * clause that rethrows other cancellation, such as teardown cancelling this job. If the
     * channel is already closed, the event is dropped.
     */
    private suspend fun createSession() {
        val event = try {
            val response = withTimeout(3000L) {
                repository.createSession(transcriptionType, target)
            }
            Event.SessionCreated(response)
        } catch (e: TimeoutCancellationException) {
            Event.SessionCreateFailed(
                reason = TranscriptionFallbackReason.SESSION_CREATE_TIMEOUT,
                httpStatusCode = null,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Event.SessionCreateFailed(
                reason = toFallbackReason(e),
                httpStatusCode = httpStatusCode(e),
            )
        }
        events.trySend(event)
    }

    /**
     * Status code for the fallback logger; null unless the exception is a DomainException with
     * 4xx, 5xx or Unauthorized data.
     */
    private fun httpStatusCode(e: Exception): Int? =
        when (val data = (e as? DomainException)?.exceptionData) {
            is TechnicalExceptionData.Net.Client4xx -> data.code
            is TechnicalExceptionData.Net.Server5xx -> data.code
            TechnicalExceptionData.Net.Unauthorized -> HTTP_UNAUTHORIZED
            else -> null
        }

    /**
     * Runs until the channel is closed and drained or a result exists. Each event is dispatched
     * under teardownLock; because the lock is reentrant, a completion raised inside dispatch tears
     * down at once, and the loop's own tearDown call is then a no-op. Once a result exists,
     * remaining events are not dispatched.
     */
    private suspend fun runEventLoop() {
        try {
        for (event in events) {
            var shouldTakeOverTeardown = false
            teardownLock.withLock {
                if (result.isCompleted) {
                    tearDown()
                    shouldTakeOverTeardown = true
                } else {
                    dispatch(event)
                    if (result.isCompleted) {
                        tearDown()
                        shouldTakeOverTeardown = true
                    }
                }
            }
            if (shouldTakeOverTeardown) {
                takeOverTeardownIfTerminal()
                return
            }
        }
        // The channel closed between events, e.g. complete on another thread failed tryLock, so
        // teardown is done here.
        takeOverTeardownIfTerminal()
        } catch (throwable: Throwable) {
            // On any exception, including cancellation of the scope, teardown still happens if a
            // result exists, and the exception is rethrown.
            takeOverTeardownIfTerminal()
            throw throwable
        }
    }

    /** 結果が確定していて後始末がまだなら、ロックを取って後始末する */
    private fun takeOverTeardownIfTerminal() {
        // No-op when already torn down or not yet resolved.
        if (isTornDown.get() || !result.isCompleted) return
        teardownLock.withLock {
            tearDown()
        }
    }

    /**
     * Socket events pass through ifCurrent, so those from an older socket, or from any socket
     * after teardown bumped the generation, are dropped.
     */
    private fun dispatch(event: Event) {
        when (event) {
            is Event.SessionCreated -> onSessionCreated(event.response)
            is Event.SessionCreateFailed -> terminate(event.reason, event.httpStatusCode)
            is Event.PcmAvailable -> onPcmAvailable(event.pcm)
            Event.RecordingStopped -> onRecordingStopped()
            Event.PendingPcmOverflow -> terminate(TranscriptionFallbackReason.PENDING_PCM_OVERFLOW)
            is Event.WebSocketOpened -> ifCurrent(event.generation) { onWebSocketOpened() }
            is Event.TextFrameReceived -> ifCurrent(event.generation) { onTextFrame(event.text) }
            is Event.WebSocketFailed -> ifCurrent(event.generation) { onWebSocketEnded() }
            is Event.WebSocketClosed -> ifCurrent(event.generation) { onWebSocketEnded() }
            is Event.Pump -> onPumpTimerFired(event.timerId)
            is Event.TimedOut -> onTimedOut(event.timerId, event.reason)
        }
    }

    private inline fun ifCurrent(eventGeneration: Int, block: () -> Unit) {
        if (eventGeneration == generation) block()
    }

    /**
     * Acts only in PREPARING. A stop seen before the session exists ends with
     * SESSION_CREATE_TOO_LATE; a blank id, ticket or URL, or a URL the builder rejects, ends with
     * SESSION_CREATE_INVALID_RESPONSE.
     */
    private fun onSessionCreated(response: AudioTranscriptionSessionResponse) {
        if (state != State.PREPARING) return
        if (isRecordingStopped) {
            terminate(TranscriptionFallbackReason.SESSION_CREATE_TOO_LATE)
            return
        }
        val sessionId = response.session_id
        val ticket = response.ticket
        val wsUrl = response.ws_url
        if (sessionId.isNullOrBlank() || ticket.isNullOrBlank() || wsUrl.isNullOrBlank()) {
            terminate(TranscriptionFallbackReason.SESSION_CREATE_INVALID_RESPONSE)
            return
        }
        val url = TranscriptionWebSocketUrlBuilder.build(wsUrl, ticket)
        if (url == null) {
            terminate(TranscriptionFallbackReason.SESSION_CREATE_INVALID_RESPONSE)
            return
        }
        createdSessionId = sessionId
        state = State.CONNECTING
        // Incremented before the listener is built so it carries the new generation.
        val currentGeneration = ++generation
        isWebSocketOpenAccepted = false
        val socket = try {
            webSocketFactory.open(url, SessionWebSocketListener(currentGeneration))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A factory exception ends the session before any socket is stored.
            terminate(TranscriptionFallbackReason.CONNECT_FAILED)
            return
        }
        webSocket = socket
        startTimeout(
            slot = connectTimeout,
            delayMs = 5000L,
            reason = TranscriptionFallbackReason.CONNECT_TIMEOUT,
        )
    }

    /**
     * Ignored outside CONNECTING. A stop that arrived while connecting was left for here, so the
     * state goes straight to DRAINING_QUEUE; pump then sends whatever was buffered meanwhile.
     */
    private fun onWebSocketOpened() {
        if (state != State.CONNECTING) return
        isWebSocketOpenAccepted = true
        cancelTimeout(connectTimeout)
        restartInboundFrameTimeout()
        state = if (isRecordingStopped) State.DRAINING_QUEUE else State.STREAMING
        logDiagnostics(TranscriptionStreamDiagnosticEvent.STREAM_CONNECTED)
        pump()
    }

    /**
     * In PREPARING or CONNECTING the chunk is only buffered, because pump returns without a socket
     * or a streaming state.
     */
    private fun onPcmAvailable(pcm: ByteArray) {
        if (state == State.TERMINAL) {
            releasePending(pcm.size.toLong())
            return
        }
        // Audio arriving after the stop message was sent ends the session.
        if (state == State.WAITING_COMPLETED) {
            releasePending(pcm.size.toLong())
            terminate(TranscriptionFallbackReason.PCM_DROPPED_AFTER_STOP)
            return
        }
        pcmBuffer.append(pcm)
        pump()
    }

    /**
     * The 60 s overall timer starts from the stop in any state. In CONNECTING nothing else happens
     * here; onWebSocketOpened reads isRecordingStopped.
     */
    private fun onRecordingStopped() {
        if (isRecordingStopped) return
        isRecordingStopped = true
        startTimeout(
            slot = overallTimeout,
            delayMs = 60000L,
            reason = TranscriptionFallbackReason.OVERALL_TIMEOUT,
        )
        when (state) {
            State.PREPARING -> terminate(TranscriptionFallbackReason.SESSION_CREATE_TOO_LATE)
            State.CONNECTING -> Unit
            State.STREAMING -> {
                state = State.DRAINING_QUEUE
                pump()
            }

            State.DRAINING_QUEUE,
            State.WAITING_COMPLETED,
            State.TERMINAL,
            -> Unit
        }
    }

    /**
     * Ping is answered with a pong text message; Unknown frames are ignored but still extend the
     * inbound timeout.
     */
    private fun onTextFrame(text: String) {
        // どのフレームを受けてもinbound timeoutを延長する
        restartInboundFrameTimeout()
        when (val frame = frameParser.parse(text)) {
            TranscriptionServerFrame.Ping -> webSocket?.sendText(
                "{\"type\":\"pong\"}",
            )

            is TranscriptionServerFrame.Partial -> mergePartial(frame)
            is TranscriptionServerFrame.Completed -> onCompleted(frame)
            is TranscriptionServerFrame.Error -> terminate(TranscriptionFallbackReason.SERVER_ERROR)
            TranscriptionServerFrame.Draining -> terminate(TranscriptionFallbackReason.SERVER_DRAINING)
            TranscriptionServerFrame.Unknown -> Unit
        }
    }

    /**
     * A completed frame counts only after the stop was sent, and only when its session id equals
     * the created session id.
     */
    private fun onCompleted(frame: TranscriptionServerFrame.Completed) {
        if (state != State.WAITING_COMPLETED) {
            terminate(TranscriptionFallbackReason.COMPLETED_BEFORE_STOP)
            return
        }
        val expected = createdSessionId
        if (expected == null || frame.sessionId != expected) {
            terminate(TranscriptionFallbackReason.SESSION_ID_MISMATCH)
            return
        }
        complete(
            TranscriptionStreamResult.Completed(
                transcriptionSessionId = expected,
                results = frame.results,
                pronunciationScore = frame.pronunciationScore,
            ),
        )
    }

    /**
     * Failure and close are treated alike: CONNECT_FAILED while connecting, DISCONNECTED
     * afterwards, including while waiting for completion.
     */
    private fun onWebSocketEnded() {
        if (state == State.TERMINAL) return
        val reason = if (state == State.CONNECTING) {
            TranscriptionFallbackReason.CONNECT_FAILED
        } else {
            TranscriptionFallbackReason.DISCONNECTED
        }
        terminate(reason)
    }

    /**
     * Example: the inbound timer with id 3 is restarted as id 7 when a frame arrives; a
     * TimedOut(3) already queued finds no owning slot and is dropped.
     */
    private fun onTimedOut(timerId: Long, reason: TranscriptionFallbackReason) {
        val slot = timeoutSlots.firstOrNull { it.ownedTimerId == timerId } ?: return
        slot.job = null
        slot.ownedTimerId = null
        terminate(reason)
    }

    /**
     * Stale pump ids are ignored, and the slot is cleared so scheduleRepumpIfNeeded may arm a new
     * timer.
     */
    private fun onPumpTimerFired(timerId: Long) {
        if (ownedPumpTimerId != timerId) return
        ownedPumpTimerId = null
        repumpJob = null
        pump()
    }

    /**
     * Sends frames while the socket's queue is at most 262144 bytes. Pending bytes are released
     * when a frame is read, before the send. While draining, once no sendable frame is left, any
     * bytes the buffer still reports are counted as dropped, the buffer is cleared and the stop
     * message is sent.
     */
    private fun pump() {
        val socket = webSocket ?: return
        // PREPARING, CONNECTING and TERMINAL send nothing.
        if (state != State.STREAMING && state != State.DRAINING_QUEUE && state != State.WAITING_COMPLETED) return

        while (state != State.WAITING_COMPLETED &&
            pcmBuffer.hasSendableFrame &&
            // 送信キューが上限を超えている間は送らずに再pumpを待つ
            socket.queuedBytes() <= 262144L
        ) {
            val frame = pcmBuffer.readFrame() ?: break
            releasePending(frame.size.toLong())
            if (!socket.sendBinary(frame)) {
                logDiagnostics(TranscriptionStreamDiagnosticEvent.SEND_FAILED)
                terminate(TranscriptionFallbackReason.DISCONNECTED)
                return
            }
            sentPcmBytes.addAndGet(frame.size.toLong())
        }

        if (state == State.DRAINING_QUEUE && !pcmBuffer.hasSendableFrame) {
            val remaining = pcmBuffer.pendingBytes
            releasePending(remaining)
            droppedAtStopPcmBytes.addAndGet(remaining)
            pcmBuffer.clear()
            if (socket.sendText("{\"type\":\"stop\"}")) {
                state = State.WAITING_COMPLETED
                logDiagnostics(TranscriptionStreamDiagnosticEvent.STOP_SENT)
            } else {
                logDiagnostics(TranscriptionStreamDiagnosticEvent.STOP_SEND_FAILED)
                terminate(TranscriptionFallbackReason.DISCONNECTED)
                return
            }
        }

        // The 15 s wait starts only once the socket's queue is empty, so the time spent flushing
        // audio is not counted against it.
        if (state == State.WAITING_COMPLETED && completedWaitTimeout.job == null &&
            socket.queuedBytes() == 0L
        ) {
            startTimeout(
                slot = completedWaitTimeout,
                delayMs = 15000L,
                reason = TranscriptionFallbackReason.COMPLETED_WAIT_TIMEOUT,
            )
        }

        scheduleRepumpIfNeeded()
    }

    /**
     * While streaming or draining, a repump is needed when frames remain, e.g. held back by the
     * queue limit. In WAITING_COMPLETED it polls every pumpIntervalMs (50 ms by default) until the
     * completed-wait timer has started.
     */
    private fun scheduleRepumpIfNeeded() {
        val needsRepump = when (state) {
            State.STREAMING,
            State.DRAINING_QUEUE,
            -> pcmBuffer.hasSendableFrame

            State.WAITING_COMPLETED -> completedWaitTimeout.job == null
            State.PREPARING,
            State.CONNECTING,
            State.TERMINAL,
            -> false
        }
        if (!needsRepump || ownedPumpTimerId != null) return
        val timerId = nextPumpTimerId++
        ownedPumpTimerId = timerId
        repumpJob = scope.launch {
            delay(pumpIntervalMs)
            events.trySend(Event.Pump(timerId))
        }
    }

    /**
     * Replaces any partial with the same segment and re-sorts. Example: [1, 2] plus a new 2 gives
     * [1, new 2].
     */
    private fun mergePartial(frame: TranscriptionServerFrame.Partial) {
        partialSegmentsState.value =
            (partialSegmentsState.value.filterNot { it.segment == frame.segment } + frame)
                .sortedBy { it.segment }
    }

    /**
     * 30 s without any inbound frame ends with INBOUND_FRAME_TIMEOUT; first started when the
     * socket opens.
     */
    private fun restartInboundFrameTimeout() {
        startTimeout(
            slot = inboundFrameTimeout,
            delayMs = 30000L,
            reason = TranscriptionFallbackReason.INBOUND_FRAME_TIMEOUT,
        )
    }

    /** スロットの既存timerをキャンセルしてから新しいtimerを開始する */
    private fun startTimeout(
        slot: TimeoutSlot,
        delayMs: Long,
        reason: TranscriptionFallbackReason,
    ) {
        slot.job?.cancel()
        // The slot takes the new id before the job starts, so an event from the replaced job, even
        // if already queued, no longer matches.
        val timerId = nextTimeoutTimerId++
        slot.ownedTimerId = timerId
        slot.job = scope.launch {
            delay(delayMs)
            events.trySend(Event.TimedOut(timerId, reason))
        }
    }

    /**
     * Clears the id as well, so a queued event is ignored; pump reads a null job on
     * completedWaitTimeout as "not started".
     */
    private fun cancelTimeout(slot: TimeoutSlot) {
        slot.job?.cancel()
        slot.job = null
        slot.ownedTimerId = null
    }

    /**
     * 結果を一度だけ確定させ、[teardownLock] が空いていればその場で後始末し、終了をログに残す。
     * ロックが取れない場合の後始末はイベントループ側が行う。
     */
    @Synchronized
    private fun complete(streamResult: TranscriptionStreamResult, httpStatusCode: Int? = null) {
        // A second call returns here, so the channel is closed and the end is logged only once.
        if (!result.complete(streamResult)) return
        // 以降のイベント送信を受け付けない
        events.close()
        // tryLock rather than lock: the event loop holds teardownLock while it may call this
        // synchronized method, so a blocking lock from another thread could leave the two waiting
        // on each other. When the lock is busy, the loop tears down.
        if (teardownLock.tryLock()) {
            try {
                tearDown()
            } finally {
                teardownLock.unlock()
            }
        }
        if (streamResult is TranscriptionStreamResult.Fallback) {
            // The HTTP status code reaches the fallback logger only for fallback results.
            fallbackLogger.logFallback(streamResult.reason, httpStatusCode)
            logDiagnostics(TranscriptionStreamDiagnosticEvent.TERMINAL_FALLBACK, streamResult.reason)
        } else {
            logDiagnostics(TranscriptionStreamDiagnosticEvent.TERMINAL_COMPLETED)
        }
    }

    private fun logDiagnostics(
        event: TranscriptionStreamDiagnosticEvent,
        fallbackReason: TranscriptionFallbackReason? = null,
    ) {
        // Each record carries the counters as they are at the moment of the event.
        diagnosticsLogger.logStream(
            runId = runId,
            event = event,
            counts = pcmByteCounts(),
            reason = fallbackReason,
        )
    }

    private fun pcmByteCounts(): TranscriptionPcmByteCounts =
        TranscriptionPcmByteCounts(
            accepted = acceptedPcmBytes.get(),
            rejectedBeforeStop = rejectedBeforeStopPcmBytes.get(),
            rejectedAfterStop = rejectedAfterStopPcmBytes.get(),
            sent = sentPcmBytes.get(),
            droppedAtStop = droppedAtStopPcmBytes.get(),
        )

    /** 資源を一度だけ解放し、世代を進めて古いsocketからのイベントを無効化する */
    private fun tearDown() {
        if (!isTornDown.compareAndSet(false, true)) return
        // After this, handlers see TERMINAL and the loop dispatches no more events.
        state = State.TERMINAL
        createSessionJob.getAndSet(null)?.cancel()
        // The current socket's listener now carries an old generation, so its late callbacks are
        // dropped.
        generation++
        timeoutSlots.forEach(::cancelTimeout)
        repumpJob?.cancel()
        repumpJob = null
        ownedPumpTimerId = null
        pcmBuffer.clear()
        // The buffer is cleared and queued chunks are never processed, so the pending count is
        // reset rather than released chunk by chunk.
        pendingPcmBytes.set(0)
        val socket = webSocket
        webSocket = null
        // A socket whose open was accepted gets a normal close with code 1000; one still
        // connecting is cancelled.
        if (isWebSocketOpenAccepted) {
            socket?.close(1000)
        } else {
            socket?.cancel()
        }
        events.close()
        // Stops a later completion of the scope from calling complete again.
        scopeCancellationHandle?.dispose()
    }

    private fun terminate(reason: TranscriptionFallbackReason, httpStatusCode: Int? = null) {
        complete(TranscriptionStreamResult.Fallback(reason), httpStatusCode)
    }

    /**
     * Only 429 and InvalidResponse get their own reasons; every other error, including other 4xx,
     * 5xx and 401, becomes SESSION_CREATE_FAILED.
     */
    private fun toFallbackReason(e: Exception): TranscriptionFallbackReason {
        val data = (e as? DomainException)?.exceptionData
        return when {
            data is TechnicalExceptionData.Net.Client4xx && data.code == HTTP_TOO_MANY_REQUESTS ->
                TranscriptionFallbackReason.SESSION_CREATE_UNAVAILABLE

            data is TechnicalExceptionData.Net.InvalidResponse ->
                TranscriptionFallbackReason.SESSION_CREATE_INVALID_RESPONSE

            else -> TranscriptionFallbackReason.SESSION_CREATE_FAILED
        }
    }

    /**
     * Non-positive sizes are ignored, so empty chunks and an empty buffer leave the count
     * unchanged.
     */
    private fun releasePending(bytes: Long) {
        if (bytes <= 0L) return
        pendingPcmBytes.addAndGet(-bytes)
    }

    private enum class State { PREPARING, CONNECTING, STREAMING, DRAINING_QUEUE, WAITING_COMPLETED, TERMINAL }

    /** WebSocketのcallbackは任意のスレッドから来るので、世代を持ち運んでイベントチャネルに積むだけにする */
    private inner class SessionWebSocketListener(
        private val listenerGeneration: Int,
    ) : TranscriptionWebSocketListener {
        /**
         * Callbacks only enqueue; after the channel is closed, trySend fails and the callback has
         * no effect.
         */
        override fun onOpen() {
            events.trySend(Event.WebSocketOpened(listenerGeneration))
        }

        override fun onTextFrame(text: String) {
            events.trySend(Event.TextFrameReceived(listenerGeneration, text))
        }

        override fun onFailure(throwable: Throwable?) {
            events.trySend(Event.WebSocketFailed(listenerGeneration))
        }

        override fun onClosed() {
            events.trySend(Event.WebSocketClosed(listenerGeneration))
        }
    }
}
