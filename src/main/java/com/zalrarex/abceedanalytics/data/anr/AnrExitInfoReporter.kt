/*
 * Reports at most one ANR exit per call. On Android R or later, reportPendingAnr reads recent
 * process exit records and picks the newest ANR whose timestamp is above the one stored in
 * AnrReportDataStore. reportAnrExitRecord then summarizes that record's trace, writes a key=value
 * context line plus the formatted summary to the diagnostic log, and records a non-fatal with a
 * one-line digest. The stored timestamp is the only state shared across calls, and any failure
 * becomes one non-fatal carrying a reason code.
 */
package com.zalrarex.abceedanalytics.data.anr

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.zalrarex.abceedanalytics.data.datastore.AnrReportDataStore
import com.zalrarex.abceedanalytics.utils.CrashReporter
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import java.io.IOException
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first

/**
 * Every platform dependency (SDK level, exit history, logging, clocks, process id) arrives as a
 * value or function, so the reporting logic reads nothing from Android directly.
 */
class AnrExitInfoReporter internal constructor(
    private val anrReportDataStore: AnrReportDataStore,
    private val sdkInt: Int,
    private val exitHistoryProvider: () -> List<AnrExitRecord>?,
    private val diagnosticLog: (String) -> Unit,
    private val recordNonFatal: (Throwable) -> Unit,
    private val wallTimeMillis: () -> Long,
    private val uptimeMillis: () -> Long,
    private val collectionPid: () -> Int,
) {
    /**
     * Binds those dependencies to the running device; the history lambda returns null below R, so
     * readSystemExitHistory is never reached there.
     */
    constructor(context: Context, anrReportDataStore: AnrReportDataStore) : this(
        anrReportDataStore = anrReportDataStore,
        sdkInt = Build.VERSION.SDK_INT,
        exitHistoryProvider = {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) readSystemExitHistory(context) else null
        },
        diagnosticLog = CrashReporter::log,
        recordNonFatal = ::reportNonFatal,
        wallTimeMillis = System::currentTimeMillis,
        uptimeMillis = android.os.SystemClock::elapsedRealtime,
        collectionPid = android.os.Process::myPid,
    )

    /**
     * Builds one space-separated key=value line; each timestamp appears both as raw epoch
     * milliseconds and as ISO text, for example 0 becomes 1970-01-01T00:00:00Z.
     */
    private fun buildCollectionContext(exitRecord: AnrExitRecord): String {
        return "anr_exit_context v=1 " +
            "exit_timestamp_ms=${exitRecord.timestamp} " +
            "exit_timestamp=${exitRecord.timestamp.toIsoOrUnknown()} " +
            "exit_pid=${exitRecord.pid} " +
            "exit_process=${exitRecord.processCategory} " +
            "exit_importance=${exitRecord.importance} " +
            "collection_wall_time_ms=${wallTimeMillis()} " +
            "collection_wall_time=${wallTimeMillis().toIsoOrUnknown()} " +
            "collection_uptime_ms=${uptimeMillis()} " +
            "collection_pid=${collectionPid()}"
    }

    private fun reportAnrExitRecord(exitRecord: AnrExitRecord) {
        val summary = AnrExitTraceSummarizer.summarize(exitRecord.openTrace())
        val collectionContext = buildCollectionContext(exitRecord)
        // Reserve room for the context line and its trailing newline.
        val formattedOutput = summary.format(collectionContext.toByteArray(Charsets.UTF_8).size + NEWLINE_BYTES)

        diagnosticLog(collectionContext + "\n" + formattedOutput.text)
        recordNonFatal(
            AnrExitInfoException(
                "ANR exit: " +
                    "exit_timestamp=${exitRecord.timestamp.toIsoOrUnknown()} " +
                    "exit_timestamp_ms=${exitRecord.timestamp} " +
                    "exit_pid=${exitRecord.pid} " +
                    "exit_process=${exitRecord.processCategory} " +
                    "trace_status=${summary.status.name.lowercase()} " +
                    "threads_emitted=${formattedOutput.emittedThreadCount} " +
                    "collection_wall_time_ms=${wallTimeMillis()} " +
                    "collection_pid=${collectionPid()}",
            ),
        )
    }

    private suspend fun reportLatestPendingAnr() {
        val exitRecords = exitHistoryProvider() ?: return
        // Reads the persisted value once; first() takes a single emission instead of collecting
        // the flow.
        val lastReportedTimestamp = anrReportDataStore.lastReportedExitTimestamp.first()
        // Only the newest qualifying ANR is reported: with 1000 stored and ANRs at 1200 and 1500,
        // 1500 is reported and stored, so 1200 never qualifies again. Non-ANR reasons are ignored.
        val latestPendingAnr = exitRecords
            .asSequence()
            .filter { it.reason == REASON_ANR && it.timestamp > lastReportedTimestamp }
            .maxByOrNull { it.timestamp }
            ?: return

        reportAnrExitRecord(latestPendingAnr)
        // Stored only after reporting, so an exception thrown while reporting leaves the record
        // pending for the next call.
        anrReportDataStore.setLastReportedExitTimestamp(latestPendingAnr.timestamp)
    }

    suspend fun reportPendingAnr() {
        // Skips even the datastore read on releases without exit history.
        if (sdkInt < Build.VERSION_CODES.R) {
            return
        }

        runCatching {
            reportLatestPendingAnr()
        }.onFailure { throwable ->
            recordNonFatal(
                IllegalStateException("ANR exit report failed: reason=${failureReason(throwable)}"),
            )
        }
    }

    companion object {
        private const val REASON_ANR = ApplicationExitInfo.REASON_ANR
        private const val MAX_EXIT_INFO_COUNT = 16
        private const val NEWLINE_BYTES = 1

        internal const val PROCESS_CATEGORY_MAIN = "main"
        internal const val PROCESS_CATEGORY_OTHER = "other"
        internal const val PROCESS_CATEGORY_UNKNOWN = "unknown"

        /**
         * CancellationException extends IllegalStateException, so it must be matched before that
         * branch or it would be labelled illegal_state.
         */
        private fun failureReason(throwable: Throwable): String {
            return when (throwable) {
                is CancellationException -> "cancelled"
                is IOException -> "io_error"
                is SecurityException -> "security_error"
                is IllegalStateException -> "illegal_state"
                is IllegalArgumentException -> "illegal_argument"
                is OutOfMemoryError -> "out_of_memory"
                else -> "unknown_error"
            }
        }

        @RequiresApi(Build.VERSION_CODES.R)
        private fun readSystemExitHistory(context: Context): List<AnrExitRecord>? {
            val activityManager = context.getSystemService(ActivityManager::class.java) ?: return null
            // A null package selects the caller's own package, and pid 0 selects all its
            // processes; at most MAX_EXIT_INFO_COUNT entries come back. Each trace stream is
            // opened only when openTrace is invoked.
            return activityManager.getHistoricalProcessExitReasons(null, 0, MAX_EXIT_INFO_COUNT).map { exitInfo ->
                AnrExitRecord(
                    reason = exitInfo.reason,
                    timestamp = exitInfo.timestamp,
                    pid = exitInfo.pid,
                    processCategory = classifyProcessName(exitInfo.processName, context.packageName),
                    importance = exitInfo.importance,
                    openTrace = { exitInfo.traceInputStream },
                )
            }
        }

        private fun reportNonFatal(throwable: Throwable) {
            logWarn(throwable)
        }

        /**
         * Instant.ofEpochMilli throws for values outside Instant's range, and those render as
         * unknown instead of failing the report.
         */
        private fun Long.toIsoOrUnknown(): String {
            return runCatching {
                Instant.ofEpochMilli(this).toString()
            }.getOrDefault("unknown")
        }

        /**
         * With package com.x, com.x is main, com.x:sync is other, and com.xy or a null or blank
         * name is unknown.
         */
        internal fun classifyProcessName(processName: String?, packageName: String?): String {
            if (processName.isNullOrBlank() || packageName.isNullOrBlank()) {
                return PROCESS_CATEGORY_UNKNOWN
            }

            return when {
                processName == packageName -> PROCESS_CATEGORY_MAIN
                processName.startsWith("$packageName:") -> PROCESS_CATEGORY_OTHER
                else -> PROCESS_CATEGORY_UNKNOWN
            }
        }
    }
}
