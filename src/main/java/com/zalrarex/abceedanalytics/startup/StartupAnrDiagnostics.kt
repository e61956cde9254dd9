/*
 * Keeps a bounded in-memory list of timestamped startup phase markers and sends them to
 * CrashReporter when asked. mark and measure add markers through record under lock. The
 * MainThreadPhase variants also set a crash-report custom key naming the current phase.
 * flushToCrashReporter copies the list, logs only markers recorded since the previous flush, and
 * stores the newest marker's phase and time as keys. recordedTotal and flushedTotal, guarded by
 * lock, count what has been recorded and what has been logged.
 */
package com.zalrarex.abceedanalytics.startup

import android.os.SystemClock
import com.zalrarex.abceedanalytics.utils.CrashReporter

object StartupAnrDiagnostics {
    private const val TAG = "StartupAnrDiag"
    private const val LOG_PREFIX = "startup_diag"
    private const val MAX_MARKERS = 32

    private const val KEY_MAIN_THREAD_PHASE = "startup_diag_main_phase"
    private const val KEY_LAST_MARKER = "startup_diag_last_marker"
    private const val KEY_LAST_MARKER_AT_MS = "startup_diag_last_marker_at_ms"
    private const val MAIN_THREAD_PHASE_DONE_SUFFIX = ":done"

    /**
     * Clock used for every marker timestamp; internal var so it can be swapped, and resetForTest
     * puts SystemClock.elapsedRealtime back.
     */
    internal var elapsedRealtimeProvider: () -> Long = { SystemClock.elapsedRealtime() }

    data class Marker(
        val phase: String,
        val atElapsedRealtimeMs: Long,
        val durationMs: Long?,
        val threadName: String,
    )

    private val lock = Any()
    /**
     * flush and reset take flushLock before lock, so record, which takes only lock, waits only for
     * the copy and not for the CrashReporter calls.
     */
    private val flushLock = Any()
    private val markers = ArrayDeque<Marker>(MAX_MARKERS)
    /**
     * Counts every marker since reset, including evicted ones, so it exceeds markers.size once
     * more than 32 have been recorded.
     */
    private var recordedTotal = 0L
    private var flushedTotal = 0L

    fun mark(phase: String) {
        val atElapsedRealtimeMs = elapsedRealtimeProvider()
        record(
            Marker(
                phase = phase,
                atElapsedRealtimeMs = atElapsedRealtimeMs,
                durationMs = null,
                threadName = Thread.currentThread().name,
            ),
        )
    }

    /**
     * The begin marker has no duration; the end marker is written in finally, so it is recorded
     * even if block throws, e.g. start 1000 and end 1250 give dur=250ms.
     */
    fun <T> measure(phase: String, block: () -> T): T {
        val start = elapsedRealtimeProvider()
        record(
            Marker(
                phase = "$phase:begin",
                atElapsedRealtimeMs = start,
                durationMs = null,
                threadName = Thread.currentThread().name,
            ),
        )
        return try {
            block()
        } finally {
            val end = elapsedRealtimeProvider()
            record(
                Marker(
                    phase = phase,
                    atElapsedRealtimeMs = end,
                    durationMs = end - start,
                    threadName = Thread.currentThread().name,
                ),
            )
        }
    }

    fun markMainThreadPhase(phase: String) {
        mark(phase)
        setMainThreadPhaseKey(phase)
    }

    fun <T> measureMainThreadPhase(phase: String, block: () -> T): T {
        val start = elapsedRealtimeProvider()
        record(
            Marker(
                phase = "$phase:begin",
                atElapsedRealtimeMs = start,
                durationMs = null,
                threadName = Thread.currentThread().name,
            ),
        )
        // Set after the begin marker and before block runs, so a crash or ANR inside block reports
        // this phase.
        setMainThreadPhaseKey(phase)
        return try {
            block()
        } finally {
            val end = elapsedRealtimeProvider()
            record(
                Marker(
                    phase = phase,
                    atElapsedRealtimeMs = end,
                    durationMs = end - start,
                    threadName = Thread.currentThread().name,
                ),
            )
            // Marks that block returned or threw, so a later hang is not blamed on this phase.
            setMainThreadPhaseKey("$phase$MAIN_THREAD_PHASE_DONE_SUFFIX")
        }
    }

    fun flushToCrashReporter(reason: String) {
        synchronized(flushLock) {
            val snapshotAndDelta = synchronized(lock) {
                val markers = markers.toList()
                // Only markers recorded since the previous flush are logged line by line.
                val newMarkers = (recordedTotal - flushedTotal)
                    .coerceAtMost(markers.size.toLong())
                    .toInt()
                // Advanced inside lock with the copy, so markers recorded after the copy count as
                // new on the next flush.
                flushedTotal = recordedTotal
                markers to newMarkers
            }
            val (markers, newMarkers) = snapshotAndDelta

            CrashReporter.log(
                "$LOG_PREFIX flush reason=$reason markers=${markers.size} new=$newMarkers",
            )
            // With 40 markers since the last flush, newMarkers is capped at 32, so the 8 evicted
            // ones are never logged.
            markers.takeLast(newMarkers).forEach { marker ->
                CrashReporter.log(formatLine(marker))
            }

            // Uses the whole copy, so these keys are refreshed even when newMarkers is 0.
            markers.lastOrNull()?.let { last ->
                CrashReporter.setCustomKey(KEY_LAST_MARKER, last.phase)
                CrashReporter.setCustomKey(KEY_LAST_MARKER_AT_MS, last.atElapsedRealtimeMs)
            }
        }
    }

    private fun setMainThreadPhaseKey(phase: String) {
        CrashReporter.setCustomKey(KEY_MAIN_THREAD_PHASE, phase)
    }

    private fun formatLine(marker: Marker): String =
        buildString {
            append(LOG_PREFIX)
            append(" phase=").append(marker.phase)
            append(" at=").append(marker.atElapsedRealtimeMs).append("ms")
            marker.durationMs?.let {
                append(" dur=").append(it).append("ms")
            }
            append(" thread=").append(marker.threadName)
        }

    private fun record(marker: Marker) {
        synchronized(lock) {
            // Drops the oldest marker when full, keeping at most MAX_MARKERS.
            if (markers.size >= MAX_MARKERS) markers.removeFirst()
            markers.addLast(marker)
            recordedTotal += 1
        }
    }

    internal fun snapshot(): List<Marker> = synchronized(lock) { markers.toList() }

    internal fun reset() {
        synchronized(flushLock) {
            synchronized(lock) {
                markers.clear()
                recordedTotal = 0L
                flushedTotal = 0L
            }
        }
    }

    internal fun resetForTest() {
        reset()
        elapsedRealtimeProvider = { SystemClock.elapsedRealtime() }
    }
}
