/*
 * Keeps the latest diagnostic snapshot in memory and mirrors it to a sink from a background
 * coroutine. Lifecycle callbacks build a new snapshot stamped with the injected uptime and push it
 * into a conflated channel. The worker drains that channel, spacing writes at least a second
 * apart, so only the newest pending state reaches the sink. A failing sink or dispose() turns
 * recording off for good, after which updates stay in memory only.
 */
package com.zalrarex.abceedanalytics.data.anr

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

internal class AnrDiagnosticStateRecorder(
    private val sink: AnrDiagnosticSink,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val uptimeMillis: () -> Long,
) {
    /**
     * Conflated: a send replaces any unread value, so bursts collapse to the newest snapshot.
     */
    private val pending = Channel<AnrDiagnosticSnapshot>(Channel.CONFLATED)
    private val disabled = AtomicBoolean(false)
    private var snapshot = AnrDiagnosticSnapshot()

    // Writes the latest snapshot to the sink, at most once per MIN_WRITE_INTERVAL_MS.
    private val worker = scope.launch(dispatcher) {
        var lastWriteUptimeMs: Long? = null
        for (initial in pending) {
            val lastWrite = lastWriteUptimeMs
            if (lastWrite != null) {
                // E.g. last write at 5000 ms and now 5300 ms gives a 700 ms wait; the first write
                // never waits.
                val waitMs = MIN_WRITE_INTERVAL_MS - (uptimeMillis() - lastWrite)
                if (waitMs > 0) delay(waitMs)
            }

            var latest: AnrDiagnosticSnapshot = initial
            // A snapshot sent during the wait supersedes the one that woke the loop.
            pending.tryReceive().getOrNull()?.let { latest = it }
            // Stops here if the worker was cancelled during the delay, before writing.
            ensureActive()
            runCatching {
                sink.write(latest.toCustomKeys())
            }.onSuccess {
                lastWriteUptimeMs = uptimeMillis()
            }.onFailure { exception ->
                if (exception is CancellationException) throw exception
                disable()
                return@launch
            }
        }
    }

    init {
        // Queues the default snapshot so the sink receives initial keys before any event.
        enqueue(snapshot)
    }

    val current: AnrDiagnosticSnapshot
        get() = snapshot

    fun onActivityResumed(activityClassName: String?) {
        val resumed = AnrDiagnosticSnapshot.activityIdentifier(activityClassName)
        val previous = snapshot
        // Resuming the same identifier again changes nothing and writes nothing.
        if (previous.currentActivity == resumed) return

        update(
            previous.copy(
                previousActivity = previous.currentActivity,
                currentActivity = resumed,
                lastTransition = AnrDiagnosticSnapshot.TRANSITION_ACTIVITY_RESUMED,
            ),
        )
    }

    fun onProcessBackground() {
        updateProcessState(
            processState = AnrDiagnosticSnapshot.PROCESS_BACKGROUND,
            transition = AnrDiagnosticSnapshot.TRANSITION_PROCESS_BACKGROUND,
        )
    }

    fun onProcessForeground() {
        updateProcessState(
            processState = AnrDiagnosticSnapshot.PROCESS_FOREGROUND,
            transition = AnrDiagnosticSnapshot.TRANSITION_PROCESS_FOREGROUND,
        )
    }

    fun dispose() {
        disable()
        worker.cancel()
    }

    private fun updateProcessState(processState: String, transition: String) {
        val previous = snapshot
        if (previous.processState == processState) return
        update(
            previous.copy(
                processState = processState,
                lastTransition = transition,
            ),
        )
    }

    private fun update(next: AnrDiagnosticSnapshot) {
        // The uptime is stamped here, so each update carries the time of its own transition.
        snapshot = next.copy(transitionUptimeMs = uptimeMillis())
        enqueue(snapshot)
    }

    private fun enqueue(value: AnrDiagnosticSnapshot) {
        if (disabled.get()) return
        pending.trySend(value)
    }

    private fun disable() {
        disabled.set(true)
        // After closing, trySend fails without throwing; the tryReceive below drops any buffered
        // value so it is never written.
        pending.close()
        pending.tryReceive()
    }

    companion object {
        const val MIN_WRITE_INTERVAL_MS = 1_000L
    }
}
