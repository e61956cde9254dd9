/*
 * Times named blocks of work and reports each run to a crash reporter as a per-boundary custom key
 * and, selectively, a log line. measure calls begin before the block and end after it, passing the
 * Invocation snapshot between them; end takes its stage from how the block exited. Both steps run
 * inside recordSafely, so a reporting failure in begin yields a null Invocation and end then does
 * nothing, while the block's result or exception always passes through unchanged.
 */
package com.zalrarex.abceedanalytics.utils

import android.os.Looper
import android.os.Process
import android.os.SystemClock
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

/**
 * Every collaborator is a constructor parameter so tests can supply a fake reporter, clock and
 * thread check; the defaults read the main looper, SystemClock and Process.
 */
class AnrBoundaryDiagnostics internal constructor(
    private val reporter: Reporter = CrashReporterAdapter,
    private val isMainThread: () -> Boolean = { Looper.getMainLooper().isCurrentThread },
    private val elapsedRealtimeMs: () -> Long = { SystemClock.elapsedRealtime() },
    private val processStartElapsedRealtimeMs: () -> Long = { Process.getStartElapsedRealtime() },
    private val slowThresholdMs: Long = SLOW_THRESHOLD_MS,
) {
    // One counter per Boundary, created up front so getValue in begin cannot miss; counts grow for
    // the life of this instance, and AtomicInteger gives concurrent runs distinct numbers.
    private val invocationCounts = Boundary.values().associateWith { AtomicInteger() }

    fun <T> measure(boundary: Boundary, block: () -> T): T {
        val invocation = recordSafely { begin(boundary) }

        // Set only on exit by exception, so the finally block does not also report COMPLETED; a
        // normal return leaves it false.
        var failed = false
        try {
            return block()
        } catch (error: CancellationException) {
            failed = true
            recordSafely { end(invocation, Stage.CANCELLED) }
            throw error
        } catch (error: Throwable) {
            failed = true
            recordSafely { end(invocation, Stage.FAILED) }
            throw error
        } finally {
            if (!failed) {
                recordSafely { end(invocation, Stage.COMPLETED) }
            }
        }
    }

    private fun begin(boundary: Boundary): Invocation {
        val startedAtMs = elapsedRealtimeMs()
        // sinceProcessStartMs uses the same elapsed-realtime clock as the process start, e.g. a
        // start at 12000 in a process started at 10000 gives 2000.
        val invocation = Invocation(
            boundary = boundary,
            count = invocationCounts.getValue(boundary).incrementAndGet(),
            isOnMainThread = isMainThread(),
            startedAtMs = startedAtMs,
            sinceProcessStartMs = startedAtMs - processStartElapsedRealtimeMs(),
        )

        // The key is overwritten on every call, so it holds only the latest invocation's state,
        // e.g. "started count=3 main=true".
        reporter.setCustomKey(
            boundary.key,
            invocation.toKeyValue(Stage.STARTED, null),
        )

        // The first invocation per boundary always leaves a log line; later ones only update
        // the key unless they are slow, failed or cancelled.
        if (invocation.count == 1) {
            reporter.log(invocation.toLogLine(Stage.STARTED, null))
        }

        return invocation
    }

    private fun end(invocation: Invocation?, stage: Stage) {
        invocation ?: return
        // Measured on the same clock as startedAtMs, e.g. a block started at 1000 and ending at
        // 1600 gives 600.
        val durationMs = elapsedRealtimeMs() - invocation.startedAtMs
        reporter.setCustomKey(
            invocation.boundary.key,
            invocation.toKeyValue(stage, durationMs),
        )
        // Later runs log only when slow or not COMPLETED: with the 500 ms threshold a second run
        // taking 600 ms logs slow=true, while one taking 499 ms only updates the key.
        if (invocation.count != 1) {
            when {
                stage == Stage.COMPLETED && durationMs >= slowThresholdMs ->
                    reporter.log(invocation.toLogLine(stage, durationMs))

                stage != Stage.COMPLETED ->
                    reporter.log(invocation.toLogLine(stage, durationMs))
            }
        } else {
            reporter.log(invocation.toLogLine(stage, durationMs))
        }
    }

    // Diagnostics must never break the measured work, so failures are only logged.
    private inline fun <R> recordSafely(record: () -> R): R? =
        try {
            record()
        } catch (e: Exception) {
            // Only Exception subclasses land here; an Error thrown while recording still
            // propagates.
            logWarn(e, false)
            null
        }

    // Short form for the custom key; the boundary is already the key name, so it is left out.
    private fun Invocation.toKeyValue(stage: Stage, durationMs: Long?): String =
        buildString {
            append(stage.label)
            append(" count=")
            append(count)
            append(" main=")
            append(isOnMainThread)
            if (durationMs != null) {
                append(" duration_ms=")
                append(durationMs)
            }
        }

    // Full form for logs, carrying the prefix and boundary so lines can be told apart; slow
    // appears only once a duration exists.
    private fun Invocation.toLogLine(stage: Stage, durationMs: Long?): String =
        buildString {
            append(LOG_PREFIX)
            append(" boundary=")
            append(boundary.key)
            append(" stage=")
            append(stage.label)
            append(" count=")
            append(count)
            append(" main=")
            append(isOnMainThread)
            append(" since_process_start_ms=")
            append(sinceProcessStartMs)
            if (durationMs != null) {
                append(" duration_ms=")
                append(durationMs)
                append(" slow=")
                append(durationMs >= slowThresholdMs)
            }
        }

    private class Invocation(
        val boundary: Boundary,
        val count: Int,
        val isOnMainThread: Boolean,
        val startedAtMs: Long,
        val sinceProcessStartMs: Long,
    )

    // Two-call seam between the diagnostics and the reporting backend, replaceable through the
    // constructor.
    internal interface Reporter {
        fun setCustomKey(key: String, value: String)
        fun log(message: String)
    }

    private object CrashReporterAdapter : Reporter {
        override fun setCustomKey(key: String, value: String) {
            CrashReporter.setCustomKey(key, value)
        }

        override fun log(message: String) {
            CrashReporter.log(message)
        }
    }

    enum class Boundary(val key: String) {
        PREVIEW_PLAYER_INFLATE("anr_diag_preview_player_inflate"),
        OKHTTP_CLIENT_CREATE("anr_diag_okhttp_client_create"),
        MIGRATION_USE_CASE_RESOLVE("anr_diag_migration_use_case_resolve"),
        MIGRATION_RUN("anr_diag_migration_run"),
    }

    enum class Stage(val label: String) {
        STARTED("started"),
        COMPLETED("completed"),
        FAILED("failed"),
        CANCELLED("cancelled"),
    }

    companion object {
        const val LOG_PREFIX = "anr_diag"

        // Invocations at or above this duration get a log line, not only a key update.
        const val SLOW_THRESHOLD_MS = 500L

        /**
         * Process-wide instance with default collaborators; its counters are shared by every
         * caller that uses it.
         */
        val shared = AnrBoundaryDiagnostics()
    }
}
