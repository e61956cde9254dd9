/*
 * Runs streaming transcription alongside a recording. Lifecycle callbacks and PCM chunks arrive
 * through RecordingStreamObserver. Each start creates a Run that holds a session and its own
 * coroutine scope, and PCM goes to the active run. A run's result is adopted only if that run is
 * still the latest grading run. One lock guards the mutable state, and a file generation counter
 * lets grading waiters notice that their recording file was discarded or replaced. After a paused
 * segment with audio is resumed, or the input route is lost, the coordinator latches into
 * file-route-only mode and starts no runs until file state is reset.
 */
package com.zalrarex.abceedanalytics.domain.audio.transcription

import com.zalrarex.abceedanalytics.data.audio.transcription.AudioTranscriptionStreamSession
import com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionDiagnosticsLogger
import com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionRunDiagnosticEvent
import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.TranscriptionStreamResult
import com.zalrarex.abceedanalytics.speech.RecordingStreamObserver
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.rxSingle
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

/**
 * The default scopeFactory builds a fresh SupervisorJob scope on Dispatchers.Default for every
 * run, and that scope is cancelled when the run ends.
 */
class AudioTranscriptionRecordingCoordinator(
    private val sessionProvider: AudioTranscriptionSessionProvider,
    private val targetProvider: () -> AudioTranscriptionRecordingTarget?,
    private val scopeFactory: () -> CoroutineScope = {
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
    },
    private val diagnosticsLogger: TranscriptionDiagnosticsLogger = TranscriptionDiagnosticsLogger.NONE,
) : RecordingStreamObserver, BookRecordingFileGeneration {
    // One transcription attempt. Its id is compared with latestRunId to tell whether its result is
    // stale.
    private class Run(
        val id: Int,
        val session: AudioTranscriptionStreamSession,
        val scope: CoroutineScope,
    ) {
        /**
         * Mutated only under lock and only reported through logRun.
         */
        var distributedPcmBytes: Long = 0L
        /**
         * Completed with the session id if the result is adopted, otherwise with null. Later
         * complete calls on an already completed deferred do nothing, so the first completion
         * wins.
         */
        val gradingSessionId: CompletableDeferred<String?> = CompletableDeferred()
    }

    // Guards every var below except latestResult, which is volatile for lock-free reads.
    private val lock = Any()

    // Receives PCM until stop, pause or discard.
    private var activeRun: Run? = null
    // A run that has stopped receiving PCM but is still waiting for its result.
    private var stoppedRun: Run? = null
    // The run graders wait on. Stopping or pausing leaves it in place; only a discard clears it.
    private var gradingRun: Run? = null

    // Bumped on each start and on each discard, so results from earlier runs fail the adoption
    // check.
    private var latestRunId: Int = 0

    @Volatile
    var latestResult: TranscriptionStreamResult? = null
        private set

    // PCM bytes since the last start, counted whether or not a run is active.
    private var currentSegmentFilePcmBytes: Long = 0L
    // Cumulative and never reset here.
    private var droppedWithoutRunPcmBytes: Long = 0L
    private var hasClosedFileAudio: Boolean = false
    private var isFileRouteOnly: Boolean = false
    private var fileGeneration: Int = 0

    fun gradingSessionSource(): io.reactivex.rxjava3.core.Single<GradingTranscriptionSession> =
        gradingSessionSource(fileGeneration = currentFileGeneration)

    // Waits up to 60 seconds for the session id. A timeout or other error becomes
    // GradingTranscriptionSession.NONE, while cancellation, including the ownership check in
    // awaitGradingSessionId, propagates. The generation is then checked: a caller holding 3 when a
    // discard moved it to 4 gets BookGradingSubmissionCancelledException.
    fun gradingSessionSource(fileGeneration: Int): io.reactivex.rxjava3.core.Single<GradingTranscriptionSession> =
        rxSingle {
            GradingTranscriptionSession(awaitGradingSessionId())
        }
            .timeout(GRADING_SESSION_WAIT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .onErrorResumeNext { error ->
                if (error is CancellationException) {
                    io.reactivex.rxjava3.core.Single.error(error)
                } else {
                    io.reactivex.rxjava3.core.Single.just(GradingTranscriptionSession.NONE)
                }
            }
            .map { session ->
                if (isFileGenerationAlive(generation = fileGeneration) == false) {
                    throw BookGradingSubmissionCancelledException(
                        message = "recording file was replaced or discarded while waiting for grading",
                    )
                }
                session
            }

    // Returns null straight away in file-route-only mode or when no grading run exists.
    suspend fun awaitGradingSessionId(): String? {
        val run = synchronized(lock) {
            if (isFileRouteOnly) {
                return null
            }

            gradingRun
        } ?: return null

        // Suspends outside the lock so recording callbacks can still run while it waits.
        val sessionId = run.gradingSessionId.await()

        synchronized(lock) {
            // A discard, a new start or a route latch during the wait means the value belongs to a
            // run nobody owns any more.
            if (gradingRun !== run || run.id != latestRunId || isFileRouteOnly) {
                throw kotlinx.coroutines.CancellationException(
                    "transcription grading owner invalidated while awaiting result",
                )
            }
        }

        return sessionId
    }

    // Adds the global dropped-byte count to every per-run log entry.
    internal fun logRun(
        runId: Int,
        event: TranscriptionRunDiagnosticEvent,
        distributedPcmBytes: Long,
    ) {
        diagnosticsLogger.logRun(
            runId = runId,
            event = event,
            distributedPcmBytes = distributedPcmBytes,
            droppedWithoutRunPcmBytes = droppedWithoutRunPcmBytes,
        )
    }

    override fun onRecordingStarted() {
        synchronized(lock) {
            // Terminates any leftover run without logging a terminal event.
            discardActiveRunInLock()
            currentSegmentFilePcmBytes = 0L

            if (isFileRouteOnly) {
                logRun(
                    runId = latestRunId,
                    event = TranscriptionRunDiagnosticEvent.RUN_START_SKIPPED_FILE_ROUTE,
                    distributedPcmBytes = 0L,
                )
                return
            }
            // A paused segment that held audio latches file-route mode instead of starting a new
            // run.
            if (hasClosedFileAudio) {
                latchFileRouteInLock()
                return
            }

            val target = targetProvider()
            if (target == null) {
                logRun(
                    runId = latestRunId,
                    event = TranscriptionRunDiagnosticEvent.RUN_START_SKIPPED,
                    distributedPcmBytes = 0L,
                )
                return
            }
            val scope = scopeFactory()
            // For example, latestRunId 4 gives run 5.
            val id = latestRunId + 1
            latestRunId = id

            val session = sessionProvider.create(
                transcriptionType = target.transcriptionType,
                target = target.target,
                scope = scope,
                runId = id,
            )
            val run = Run(
                id = id,
                session = session,
                scope = scope,
            )

            activeRun = run
            gradingRun = run
            session.start()
            logRun(
                runId = run.id,
                event = TranscriptionRunDiagnosticEvent.RUN_STARTED,
                distributedPcmBytes = 0L,
            )
            // launch returns without waiting. The coroutine takes the lock itself once it runs, so
            // calling it here cannot deadlock.
            awaitResult(run)
        }
    }

    override val currentFileGeneration: Int
        get() = synchronized(lock) { fileGeneration }

    // Compares a generation captured earlier with the current one; any discard, release or
    // replacement since then makes it false.
    override fun isFileGenerationAlive(generation: Int): Boolean = synchronized(lock) {
        generation == fileGeneration
    }

    // Also true once a paused segment held audio, even after the segment counter is reset.
    override val hasRecordedAudio: Boolean
        get() = synchronized(lock) {
            currentSegmentFilePcmBytes > 0L || hasClosedFileAudio
        }

    // The run moves to stoppedRun and keeps its grading role until its result arrives.
    override fun onRecordingStopped() {
        synchronized(lock) {
            stopActiveRunInLock(TranscriptionRunDiagnosticEvent.RUN_STOPPED)
        }
    }

    override fun onRecordingPaused() {
        synchronized(lock) {
            // Only a pause after some audio marks the file as having closed audio.
            if (currentSegmentFilePcmBytes > 0L) {
                hasClosedFileAudio = true
            }
            stopActiveRunInLock(TranscriptionRunDiagnosticEvent.RUN_PAUSED)
        }
    }

    override fun onRecordingDiscarded() {
        synchronized(lock) {
            // Bumps the generation but keeps the route latch and the byte counters, unlike release
            // and replacement.
            fileGeneration += 1
            discardActiveRunInLock(TranscriptionRunDiagnosticEvent.RUN_DISCARDED)
        }
    }

    override fun onRecordingReleased() {
        synchronized(lock) {
            discardActiveRunInLock(TranscriptionRunDiagnosticEvent.RUN_RELEASED)
            resetFileStateInLock()
        }
    }

    override fun onRecordingFileReplaced() {
        synchronized(lock) {
            discardActiveRunInLock(TranscriptionRunDiagnosticEvent.RUN_FILE_REPLACED)
            resetFileStateInLock()
        }
    }

    override fun onRecordingInputRouteLost(reason: String) {
        synchronized(lock) {
            // Latching twice would log and bump latestRunId again.
            if (isFileRouteOnly.not()) {
                latchFileRouteInLock()
            }
        }
    }

    override fun onPcm(pcm: ByteArray) {
        synchronized(lock) {
            // File bytes are counted even when no run exists, so hasRecordedAudio reflects the
            // file.
            currentSegmentFilePcmBytes += pcm.size
            val run = activeRun

            if (run == null) {
                droppedWithoutRunPcmBytes += pcm.size
                return
            }
            run.distributedPcmBytes += pcm.size
            run.session.appendPcm(pcm)
        }
    }

    private fun awaitResult(run: Run) {
        run.scope.launch {
            val result = run.session.awaitResult()
            // All three conditions must still hold. A discard, a new start or a latch during the
            // wait makes the result stale.
            val isAdopted = synchronized(lock) {
                val adopted = run.id == latestRunId && gradingRun === run && isFileRouteOnly.not()
                if (adopted) {
                    latestResult = result
                }
                // Clears the stopped slot only if it still points at this run.
                if (stoppedRun === run) {
                    stoppedRun = null
                }
                logRun(
                    runId = run.id,
                    event = if (adopted) {
                        TranscriptionRunDiagnosticEvent.RESULT_ADOPTED
                    } else {
                        TranscriptionRunDiagnosticEvent.RESULT_DROPPED_STALE
                    },
                    distributedPcmBytes = run.distributedPcmBytes,
                )
                adopted
            }

            // Completed outside the lock. If terminateRun already completed it with null, this
            // call has no effect.
            run.gradingSessionId.complete(result.transcriptionSessionId.takeIf { isAdopted })

            // Ends the run's scope once its single result has been handled.
            run.scope.cancel()
        }
    }

    private fun discardActiveRunInLock(
        terminalEvent: TranscriptionRunDiagnosticEvent? = null,
    ) {
        if (terminalEvent != null) {
            val eventRun = activeRun ?: stoppedRun
            logRun(
                runId = eventRun?.id ?: latestRunId,
                event = terminalEvent,
                distributedPcmBytes = eventRun?.distributedPcmBytes ?: 0L,
            )
        }
        // Invalidates every in-flight result and grading wait, even when no run is active.
        latestRunId += 1
        latestResult = null

        val run = activeRun
        val stopped = stoppedRun
        val grading = gradingRun

        activeRun = null
        stoppedRun = null
        gradingRun = null
        run?.let(::terminateRun)
        // A run that is in both slots is terminated once.
        if (stopped !== null && stopped !== run) {
            terminateRun(stopped)
        }
        // The grading run may be in neither slot after its result cleared stoppedRun. Completing
        // it with null releases any waiter still blocked on it.
        val ownedGrading = grading
            ?.takeUnless { it === run }
            ?.takeUnless { it === stopped }
        ownedGrading?.gradingSessionId?.complete(null)
    }

    private fun stopActiveRunInLock(
        terminalEvent: TranscriptionRunDiagnosticEvent? = null,
    ) {
        // No-op when nothing is streaming, for example on a second stop.
        val run = activeRun ?: return
        activeRun = null
        if (terminalEvent != null) {
            logRun(
                runId = run.id,
                event = terminalEvent,
                distributedPcmBytes = run.distributedPcmBytes,
            )
        }
        // Only one stopped run waits for a result; an older one is cancelled first.
        stoppedRun?.let(::terminateRun)
        stoppedRun = run
        // The session is told to finish rather than cancelled, so a result can still arrive.
        run.session.notifyRecordingStopped()
    }

    private fun latchFileRouteInLock() {
        discardActiveRunInLock(
            terminalEvent = TranscriptionRunDiagnosticEvent.RUN_FILE_ROUTE_LATCHED,
        )
        // Set after the discard, so the discard's latestRunId bump also invalidates any pending
        // grading waiter.
        isFileRouteOnly = true
    }

    private fun resetFileStateInLock() {
        // Invalidates grading waiters tied to the old file and clears the latch so the next start
        // can stream again.
        fileGeneration += 1
        isFileRouteOnly = false
        currentSegmentFilePcmBytes = 0L
        hasClosedFileAudio = false
    }

    private fun terminateRun(run: Run) {
        // Completes with null first so grading waiters are released before the session and scope
        // are cancelled.
        run.gradingSessionId.complete(null)
        run.session.cancel()
        run.scope.cancel()
    }

    private companion object {
        const val GRADING_SESSION_WAIT_TIMEOUT_MS: Long = 60_000L
    }
}
