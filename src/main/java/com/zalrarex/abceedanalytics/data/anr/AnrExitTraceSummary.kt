/*
 * Holds the counters and per-thread summaries taken from an ANR trace and renders them as one
 * size-capped text record. format orders threads with selectThreadsByPriority, renders each one
 * with formatThread, and keeps blocks until the byte budget runs out. It then puts a single header
 * line of counters, including how many blocks were emitted and dropped, above the kept blocks. The
 * empty and missing factories build a summary with no threads, for traces that yield nothing.
 */
package com.zalrarex.abceedanalytics.data.anr

import java.util.Locale

/**
 * Compact summary of an ANR exit trace: same-process threads, lock ownership,
 * and redacted frame prefixes.
 */
data class AnrExitTraceSummary(
    val status: Status,
    val tracePid: Int?,
    val declaredThreadCount: Int?,
    val scannedThreadCount: Int,
    val threads: List<ThreadSummary>,
    val readBytes: Int,
    val readLimitReached: Boolean,
    val truncatedLineCount: Int,
    val redactedFrameCount: Int,
    val hasSuspendAllHistogram: Boolean,
) {
    enum class Status {
        PARSED,
        MISSING,
        EMPTY,
        UNSUPPORTED,
    }

    data class LockSummary(
        val kind: String,
        val ownerTid: Int?,
        val className: String?,
    )

    data class ThreadSummary(
        val tid: Int?,
        val nameCategory: String,
        val state: String,
        val prio: Int?,
        val isDaemon: Boolean,
        val numericAttributes: Map<String, Long>,
        val locks: List<LockSummary>,
        val frames: List<String>,
        val droppedFrameCount: Int,
    )

    data class Formatted(
        val text: String,
        val emittedThreadCount: Int,
        val budgetDroppedThreadCount: Int,
    )

    /**
     * prefixBytes is the size of text the caller puts before this record, and it shrinks the
     * budget. With 0, blocks get 12288 - 512 = 11776 bytes. If prefixBytes is larger than 11776,
     * the budget goes negative and only the header is emitted.
     */
    @JvmOverloads
    fun format(prefixBytes: Int = 0): Formatted {
        val candidateBlocks = selectThreadsByPriority().map(::formatThread)
        // Room left for thread blocks after the header reserve and the caller's prefix
        val availableBytes = SUMMARY_MAX_BYTES - HEADER_RESERVE_BYTES - prefixBytes
        val emittedBlocks = mutableListOf<String>()
        var usedBytes = 0
        var budgetDroppedThreadCount = 0
        for (block in candidateBlocks) {
            // Size is measured in UTF-8 bytes, not characters, and the +1 counts the newline that
            // joins the block to the previous line.
            val blockBytes = block.toByteArray(Charsets.UTF_8).size + 1
            // Once one block is dropped, every later block is dropped too, even a small one that
            // would fit, so the output stays a prefix of the priority order. Example with 11776
            // available and blocks of 6000, 6000 and 100 bytes: the first is kept (6001). The
            // second would reach 12002, so it is dropped. The third is also dropped, though 6102
            // would fit.
            val exceedsBudget = budgetDroppedThreadCount > 0
            if (exceedsBudget || usedBytes + blockBytes > availableBytes) {
                budgetDroppedThreadCount++
            } else {
                emittedBlocks.add(block)
                usedBytes += blockBytes
            }
        }

        val emittedThreadCount = emittedBlocks.size
        val headerParts =
            buildString {
                append("anr_trace_summary v=1")
                append(" status=").append(status.name.lowercase(Locale.ROOT))
                // Null values are written as -1, so the header always has the same set of keys.
                append(" trace_pid=").append(tracePid ?: -1)
                append(" threads_declared=").append(declaredThreadCount ?: -1)
                append(" threads_scanned=").append(scannedThreadCount)
                append(" threads_emitted=").append(emittedThreadCount)
                append(" threads_budget_dropped=").append(budgetDroppedThreadCount)
                append(" read_bytes=").append(readBytes)
                append(" read_limit_reached=").append(readLimitReached)
                append(" lines_truncated=").append(truncatedLineCount)
                append(" frames_redacted=").append(redactedFrameCount)
                append(" suspend_all=").append(hasSuspendAllHistogram)
            }

        val lines =
            buildList {
                add(headerParts)
                addAll(emittedBlocks)
            }

        /**
         * The header's own size is not measured against the budget; only HEADER_RESERVE_BYTES sets
         * room aside for it.
         */
        return Formatted(
            text = lines.joinToString("\n"),
            emittedThreadCount = emittedThreadCount,
            budgetDroppedThreadCount = budgetDroppedThreadCount,
        )
    }

    private fun formatThread(thread: ThreadSummary): String {
        // Attributes are written in the map's iteration order.
        val numeric =
            thread.numericAttributes.entries.joinToString(",") { (key, value) ->
                "$key=$value"
            }
        val locks =
            thread.locks.joinToString(",") { lock ->
                "${lock.kind}:owner_tid=${lock.ownerTid ?: -1}:${lock.className ?: "unknown"}"
            }
        val frames =
            thread.frames.joinToString(">")

        return buildString {
            append(";; th")
            append(" tid=").append(thread.tid ?: -1)
            append(" name=").append(thread.nameCategory)
            append(" state=").append(thread.state)
            append(" prio=").append(thread.prio ?: -1)
            append(" daemon=").append(thread.isDaemon)
            append(" attrs=[").append(numeric).append("]")
            append(" locks=[").append(locks).append("]")
            append(" frames_dropped=").append(thread.droppedFrameCount)
            append(" frames=[").append(frames).append("]")
        }
    }

    /**
     * Order is main threads, then runtime threads, then threads owning a lock that a main thread
     * lists. Owner tids come only from main threads, and threads with a null tid never match. Any
     * other thread is left out. distinct() uses data-class equality and keeps the first
     * occurrence, so a runtime thread that is also a lock owner keeps its runtime position.
     */
    private fun selectThreadsByPriority(): List<ThreadSummary> {
        val mainThreads = threads.filter { it.nameCategory == CATEGORY_MAIN }
        val runtimeThreads =
            threads.filter { it.nameCategory in RUNTIME_CATEGORIES }
        val lockOwnerTids =
            mainThreads
                .flatMap { thread -> thread.locks.mapNotNull { it.ownerTid } }
                .toSet()
        val lockOwners =
            threads.filter { thread -> thread.tid != null && thread.tid in lockOwnerTids }
        return (mainThreads + runtimeThreads + lockOwners).distinct()
    }

    companion object {
        const val SUMMARY_MAX_BYTES = 12288
        private const val HEADER_RESERVE_BYTES = 512
        const val CATEGORY_OTHER = "other"
        const val CATEGORY_MAIN = "main"
        val RUNTIME_CATEGORIES =
            setOf(
                "signal_catcher",
                "heap_task_daemon",
                "reference_queue_daemon",
                "finalizer_daemon",
                "finalizer_watchdog_daemon",
                "jit_thread_pool",
                "runtime_worker",
                "profile_saver",
                "hprof_listener",
            )

        /**
         * Counts are zero and the nullable fields are null, so the header shows -1 for trace_pid
         * and threads_declared.
         */
        internal fun empty(status: Status): AnrExitTraceSummary =
            AnrExitTraceSummary(
                status = status,
                tracePid = null,
                declaredThreadCount = null,
                scannedThreadCount = 0,
                threads = emptyList(),
                readBytes = 0,
                readLimitReached = false,
                truncatedLineCount = 0,
                redactedFrameCount = 0,
                hasSuspendAllHistogram = false,
            )

        fun missing(): AnrExitTraceSummary = empty(Status.MISSING)
    }
}
