/*
 * Turns an ANR thread dump read from a stream into an AnrExitTraceSummary that keeps structure and
 * counts but leaves most free text out. summarize feeds the bytes through readLines, which splits
 * them into lines and hands each one to Parser.onLine. A thread header opens a ThreadBuilder, and
 * later attribute, lock and frame lines add to it until a blank line or the next header closes it.
 * Thread names become categories, and frames, lock types and native symbols are kept only when
 * they are in an allowlist. One Parser holds all state for a single call, and finish must run
 * after the last line so the open thread is kept.
 */
package com.zalrarex.abceedanalytics.data.anr

import java.io.InputStream

object AnrExitTraceSummarizer {
    /**
     * Caps the bytes readLines will consume at 1,048,576; the rest of the stream is never read and
     * readLimitReached is set.
     */
    const val READ_MAX_BYTES = 1024 * 1024

    /**
     * Only the first 4096 bytes of a line are kept; the rest of that line is dropped, not carried
     * into the next line.
     */
    const val LINE_MAX_BYTES = 4 * 1024

    /**
     * Frame caps chosen by frameLimitFor: main keeps 40, the runtime categories keep 10 and every
     * other thread keeps 6.
     */
    private const val RUNTIME_FRAME_LIMIT = 10

    private const val MAIN_FRAME_LIMIT = 40

    private const val OTHER_FRAME_LIMIT = 6

    /**
     * Lock lines past the eighth on one thread are ignored and not counted anywhere.
     */
    private const val LOCK_LIMIT = 8

    /**
     * This placeholder and NATIVE_FRAME are the only values isGenericFrame treats as replaceable
     * once a thread is full.
     */
    private const val REDACTED_FRAME = "<redacted>"

    private const val NATIVE_FRAME = "<native>"

    /**
     * When a native line's last parenthesized group starts with this prefix, nativeFrameToken
     * looks at the group before it instead.
     */
    private const val NATIVE_BUILD_ID_PREFIX = "BuildId:"

    private const val NATIVE_MAP_OFFSET_PREFIX = "offset "

    private const val NATIVE_METHOD_LOCATION = "Native method"

    /**
     * Groups are 1 name, 2 optional daemon marker, 3 prio, 4 tid and 5 state word, so "main"
     * prio=5 tid=1 Native gives main, 5, 1, Native and not daemon. trim() removes the newline and
     * indent that the closing quotes add to the raw string.
     */
    private val THREAD_HEADER = Regex(
        """^"(.+)"\s+(daemon\s+)?prio=(\d+)\s+tid=(\d+)\s+(\S+)(?: \(still starting up\))?(?: DisableFlipCount = \d+)?\s*$
    """.trim(),
    )

    /**
     * Only the first matching line is used, because onLine stops checking once tracePid is set.
     */
    private val TRACE_HEADER_PID = Regex("""^----- pid (\d+) at .*$""")

    private val DALVIK_THREADS = Regex("""^DALVIK THREADS \((\d+)\):\s*$""")

    /**
     * Group 1 is the text after the leading '|', and only NUMERIC_ATTRIBUTE reads it.
     */
    private val ATTRIBUTE_LINE = Regex("""^\s*\|\s*(.*)$""")

    /**
     * Only these six keys are read, with an optional minus sign, so "| nice=-10 sysTid=1234" gives
     * nice -10 and sysTid 1234.
     */
    private val NUMERIC_ATTRIBUTE = Regex("""\b(sCount|nice|utm|stm|core|sysTid)=(-?\d+)\b""")

    /**
     * Because \S+ is greedy, the class is everything before the last dot that is followed by a
     * name and '('. So "at android.os.Looper.loop(Looper.java:288)" gives class android.os.Looper,
     * method loop and location Looper.java:288.
     */
    private val FRAME_LINE = Regex("""^\s*at\s+(\S+)\.([A-Za-z_$<][A-Za-z0-9_$>]*)\((.*)\)\s*$""")

    /**
     * Matches lines such as "native: #00 pc 0004e0ac /system/lib64/libc.so (syscall+28)", with or
     * without the "native:" prefix.
     */
    private val NATIVE_FRAME_LINE = Regex("""^\s*(?:native:\s+)?#\d+\s+pc\s+[0-9a-fA-F]+\s+.*$""")

    /**
     * Group 1 is the kind, group 2 the type inside "(a ...)" and group 3 the holder tid. For
     * example, "- waiting to lock <0x0abc> (a java.lang.Object) held by thread 5" gives waiting to
     * lock, java.lang.Object and 5.
     */
    private val LOCK_LINE = Regex(
        """^\s*- (waiting to lock|waiting for lock inflation of|locked|waiting on|sleeping on)\s+""" +
            """(?:<(?:0x[0-9a-fA-F]+|@addr=0x[0-9a-fA-F]+)>(?:\s+\(a ([^)]*)\))?|an unknown object)""" +
            """(?:\s+held by thread (\d+))?\s*$""",
    )

    /**
     * The sign is allowed so that "-2" still matches; safeLocation then rejects it because it is
     * not positive.
     */
    private val LOCATION_LINE_NUMBER = Regex(""":(-?\d+)$""")

    /**
     * Strips a trailing "+N", so "art::ArtMethod::Invoke+220" becomes "art::ArtMethod::Invoke".
     */
    private val NATIVE_SYMBOL_OFFSET = Regex("""\+\d+$""")

    /**
     * sourceFile is written out in place of whatever file name the trace line gave.
     */
    private class AllowedClass(
        val sourceFile: String,
        val methods: Set<String>,
    )

    /**
     * Collects one thread's data while its lines arrive, and build copies the collections into an
     * immutable summary.
     */
    private class ThreadBuilder(
        val tid: Int?,
        val nameCategory: String,
        val state: String,
        val prio: Int?,
        val isDaemon: Boolean,
        val frameLimit: Int,
    ) {
        // LinkedHashMap keeps the first-seen order, and putIfAbsent in onLine makes the first
        // value for a key win.
        val numericAttributes = LinkedHashMap<String, Long>()
        val locks = mutableListOf<AnrExitTraceSummary.LockSummary>()
        val frames = mutableListOf<String>()
        // Counts every frame that arrived after the thread was full, including those that took a
        // generic frame's slot.
        var droppedFrameCount = 0

        fun build(): AnrExitTraceSummary.ThreadSummary {
            return AnrExitTraceSummary.ThreadSummary(
                tid = tid,
                nameCategory = nameCategory,
                state = state,
                prio = prio,
                isDaemon = isDaemon,
                numericAttributes = numericAttributes.toMap(),
                locks = locks.toList(),
                frames = frames.toList(),
                droppedFrameCount = droppedFrameCount,
            )
        }
    }

    /**
     * A header state word outside this set is stored as UNKNOWN_STATE.
     */
    private val KNOWN_THREAD_STATES = setOf(
        "Runnable", "Blocked", "Waiting", "TimedWaiting", "Sleeping", "Native",
        "Suspended", "Monitor", "WaitingForGcToComplete", "WaitingPerformingGc",
        "WaitingForCheckPointsToRun", "WaitingForDebuggerSend", "WaitingForDebuggerToAttach",
        "WaitingInMainDebuggerLoop", "WaitingForDebuggerSuspension", "WaitingForJniOnLoad",
        "WaitingForSignalCatcherOutput", "WaitingInMainSignalCatcherLoop",
        "WaitingForDeoptimization", "WaitingForMethodTracingStart", "WaitingForVisitObjects",
        "WaitingForGetObjectsAllocated", "WaitingWeakGcRootRead", "WaitingForGcThreadFlip",
        "WaitingForTaskProcessor", "WaitingForLockInflation", "NativeForAbort", "Starting",
        "Terminated", "Initializing", "Zygote", "Idle", "Obsolete", "VmWait",
    )

    private const val UNKNOWN_STATE = "unknown_state"

    /**
     * Exact names are checked before prefixes, so only an exact "main" is categorized as main.
     */
    private val THREAD_NAME_CATEGORIES = mapOf(
        "main" to "main",
        "Signal Catcher" to "signal_catcher",
        "HeapTaskDaemon" to "heap_task_daemon",
        "ReferenceQueueDaemon" to "reference_queue_daemon",
        "FinalizerDaemon" to "finalizer_daemon",
        "FinalizerWatchdogDaemon" to "finalizer_watchdog_daemon",
        "Profile Saver" to "profile_saver",
        "perfetto_hprof_listener" to "hprof_listener",
    )

    /**
     * Checked in order, first match wins, so "binder:1234_2" becomes "binder".
     */
    private val THREAD_NAME_PREFIX_CATEGORIES = listOf(
        "Jit thread pool worker thread" to "jit_thread_pool",
        "Runtime worker thread" to "runtime_worker",
        "binder:" to "binder",
    )

    /**
     * For example, "Signal Catcher" gives "signal_catcher", and "worker-3" matches nothing and
     * gives "other".
     */
    internal fun classifyThreadName(name: String): String {
        THREAD_NAME_CATEGORIES[name]?.let { return it }
        THREAD_NAME_PREFIX_CATEGORIES.firstOrNull { name.startsWith(it.first) }
            ?.let { return it.second }
        return "other"
    }

    /**
     * Keys are fully qualified class names as the trace prints them, with '$' for nested classes,
     * and each class allows only its listed methods.
     */
    private val ALLOWED_SYMBOLS = mapOf(
        "java.lang.Object" to AllowedClass(
            "Object.java",
            setOf("wait", "notify", "notifyAll"),
        ),
        "java.lang.Thread" to AllowedClass(
            "Thread.java",
            setOf("run", "start", "sleep", "join", "yield", "parkFor$", "getStackTrace"),
        ),
        "java.lang.Class" to AllowedClass(
            "Class.java",
            setOf("forName", "classForName", "newInstance"),
        ),
        "java.lang.System" to AllowedClass(
            "System.java",
            setOf("gc", "arraycopy"),
        ),
        "java.lang.Runtime" to AllowedClass(
            "Runtime.java",
            setOf("gc"),
        ),
        "java.lang.ref.ReferenceQueue" to AllowedClass(
            "ReferenceQueue.java",
            setOf("remove", "poll", "enqueuePending"),
        ),
        "java.lang.Daemons\$FinalizerDaemon" to AllowedClass(
            "Daemons.java",
            setOf("runInternal", "doFinalize"),
        ),
        "java.lang.Daemons\$FinalizerWatchdogDaemon" to AllowedClass(
            "Daemons.java",
            setOf("runInternal", "sleepUntilNeeded", "waitForProgress"),
        ),
        "java.lang.Daemons\$ReferenceQueueDaemon" to AllowedClass(
            "Daemons.java",
            setOf("runInternal"),
        ),
        "java.lang.Daemons\$HeapTaskDaemon" to AllowedClass(
            "Daemons.java",
            setOf("runInternal"),
        ),
        "java.lang.Daemons\$Daemon" to AllowedClass(
            "Daemons.java",
            setOf("run"),
        ),
        "dalvik.system.VMRuntime" to AllowedClass(
            "VMRuntime.java",
            setOf("registerNativeAllocation", "registerNativeFree", "runFinalization", "requestConcurrentGC"),
        ),
        "dalvik.system.VMStack" to AllowedClass(
            "VMStack.java",
            setOf("getThreadStackTrace"),
        ),
        "java.util.concurrent.locks.LockSupport" to AllowedClass(
            "LockSupport.java",
            setOf("park", "parkNanos"),
        ),
        "java.util.concurrent.locks.AbstractQueuedSynchronizer" to AllowedClass(
            "AbstractQueuedSynchronizer.java",
            setOf("acquire", "acquireSharedInterruptibly", "doAcquireSharedInterruptibly", "parkAndCheckInterrupt"),
        ),
        "java.util.concurrent.CountDownLatch" to AllowedClass(
            "CountDownLatch.java",
            setOf("await"),
        ),
        "java.util.concurrent.FutureTask" to AllowedClass(
            "FutureTask.java",
            setOf("get", "awaitDone"),
        ),
        "java.util.concurrent.ThreadPoolExecutor" to AllowedClass(
            "ThreadPoolExecutor.java",
            setOf("runWorker", "getTask"),
        ),
        "java.util.concurrent.ThreadPoolExecutor\$Worker" to AllowedClass(
            "ThreadPoolExecutor.java",
            setOf("run"),
        ),
        "java.util.concurrent.LinkedBlockingQueue" to AllowedClass(
            "LinkedBlockingQueue.java",
            setOf("take", "poll"),
        ),
        "sun.misc.Unsafe" to AllowedClass(
            "Unsafe.java",
            setOf("park"),
        ),
        "android.os.Looper" to AllowedClass(
            "Looper.java",
            setOf("loop", "loopOnce", "prepareMainLooper"),
        ),
        "android.os.MessageQueue" to AllowedClass(
            "MessageQueue.java",
            setOf("next", "nativePollOnce", "enqueueMessage"),
        ),
        "android.os.Handler" to AllowedClass(
            "Handler.java",
            setOf("dispatchMessage", "handleCallback", "sendMessageAtTime"),
        ),
        "android.os.Binder" to AllowedClass(
            "Binder.java",
            setOf("execTransact", "execTransactInternal", "transact"),
        ),
        "android.os.BinderProxy" to AllowedClass(
            "Binder.java",
            setOf("transact", "transactNative"),
        ),
        "android.os.ConditionVariable" to AllowedClass(
            "ConditionVariable.java",
            setOf("block"),
        ),
        "android.os.SystemClock" to AllowedClass(
            "SystemClock.java",
            setOf("sleep"),
        ),
        "android.app.ActivityThread" to AllowedClass(
            "ActivityThread.java",
            setOf("main", "handleBindApplication", "handleLaunchActivity", "handleResumeActivity", "performLaunchActivity"),
        ),
        "android.app.Instrumentation" to AllowedClass(
            "Instrumentation.java",
            setOf("callApplicationOnCreate", "newApplication"),
        ),
        "android.app.SharedPreferencesImpl" to AllowedClass(
            "SharedPreferencesImpl.java",
            setOf("awaitLoadedLocked", "startLoadFromDisk", "getString", "getBoolean", "getAll"),
        ),
        "android.app.SharedPreferencesImpl\$EditorImpl" to AllowedClass(
            "SharedPreferencesImpl.java",
            setOf("commit", "apply"),
        ),
        "com.android.internal.os.ZygoteInit" to AllowedClass(
            "ZygoteInit.java",
            setOf("main"),
        ),
        "com.android.internal.os.RuntimeInit\$MethodAndArgsCaller" to AllowedClass(
            "RuntimeInit.java",
            setOf("run"),
        ),
        "com.zalrarex.abceedanalytics.ToeicApplication" to AllowedClass(
            "ToeicApplication.kt",
            setOf("onCreate", "attachBaseContext"),
        ),
        "android.graphics.HardwareRenderer" to AllowedClass(
            "HardwareRenderer.java",
            setOf("nSetStopped", "setStopped"),
        ),
    )

    // Only allowlisted class/method pairs are kept; anything else is reported as redacted.
    private fun safeFrameOrNull(match: MatchResult): String? {
        // A null return makes addFrame store REDACTED_FRAME and raise redactedFrameCount.
        val className = match.groupValues[1]
        val allowed = ALLOWED_SYMBOLS[className] ?: return null
        val method = match.groupValues[2].takeIf { it in allowed.methods } ?: return null
        // For example, "at android.os.Looper.loop(Looper.java:288)" is kept as
        // "android.os.Looper.loop(Looper.java:288)".
        return "$className.$method(${safeLocation(allowed, match.groupValues[3])})"
    }

    private fun safeLocation(entry: AllowedClass, rawLocation: String): String {
        // "Native method" is the only location text passed through unchanged.
        if (rawLocation == NATIVE_METHOD_LOCATION) return NATIVE_METHOD_LOCATION
        // Only a trailing positive number is kept, and the file name comes from the allowlist. So
        // raw "Foo.kt:12" for android.os.Looper becomes "Looper.java:12", while ":-2", ":0" or no
        // number gives "Looper.java".
        val lineNumber = LOCATION_LINE_NUMBER.find(rawLocation)?.groupValues?.get(1)?.toIntOrNull()
        return if (lineNumber != null && lineNumber > 0) {
            "${entry.sourceFile}:$lineNumber"
        } else {
            entry.sourceFile
        }
    }

    /**
     * Types not in this set produce a null className in LockSummary.
     */
    private val ALLOWED_LOCK_TYPES = setOf(
        "java.lang.Object", "java.lang.Class", "java.lang.String",
        "java.lang.ref.ReferenceQueue",
        "java.lang.Daemons\$FinalizerDaemon", "java.lang.Daemons\$FinalizerWatchdogDaemon",
        "java.lang.Daemons\$ReferenceQueueDaemon", "java.lang.Daemons\$HeapTaskDaemon",
        "java.util.concurrent.locks.ReentrantLock", "java.util.concurrent.locks.ReentrantLock\$NonfairSync",
        "java.util.concurrent.LinkedBlockingQueue",
        "android.os.MessageQueue",
        "android.app.SharedPreferencesImpl",
        "dalvik.system.VMRuntime",
    )

    private fun allowedLockTypeOrNull(lockType: String): String? {
        // Generic arguments are cut before the lookup, so
        // "java.util.concurrent.LinkedBlockingQueue<X>" matches its base type.
        val type = lockType.substringBefore('<')
        return type.takeIf { it in ALLOWED_LOCK_TYPES }
    }

    /**
     * Keys must equal the symbol after the "+N" offset and any argument list are removed, and two
     * spellings share the art_jni_method_end token.
     */
    private val ALLOWED_NATIVE_SYMBOLS = mapOf(
        "art::ConditionVariable::WaitHoldingLocks" to "<native:art_condition_wait>",
        "art::gc::TaskProcessor::RunAllTasks" to "<native:art_gc_task_processor>",
        "art::ArtMethod::Invoke" to "<native:art_method_invoke>",
        "art::Thread::CreateCallback" to "<native:art_thread_create>",
        "art::Thread::CreateCallbackWithUffdGc" to "<native:art_thread_create_uffd_gc>",
        "art::JNI<false>::CallNonvirtualVoidMethodV" to "<native:art_jni_call_void_method>",
        "art::JNI<false>::IsInstanceOf" to "<native:art_jni_is_instance_of>",
        "artJniMethodEnd" to "<native:art_jni_method_end>",
        "art_jni_method_end" to "<native:art_jni_method_end>",
    )

    // Maps a native frame to an allowlisted token; everything else collapses to NATIVE_FRAME.
    private fun nativeFrameToken(line: String): String {
        // Trace: "libart.so (art::ArtMethod::Invoke+220) (BuildId: abc)" first yields "BuildId:
        // abc", so the group before it gives "art::ArtMethod::Invoke+220". Removing "+220" then
        // finds "<native:art_method_invoke>".
        val parentheses = trailingParenGroup(line) ?: return NATIVE_FRAME
        var details = parentheses.first
        val symbolLine = parentheses.second
        if (details.startsWith(NATIVE_BUILD_ID_PREFIX)) {
            details = trailingParenGroup(symbolLine)?.first ?: return NATIVE_FRAME
        }
        // An "offset ..." group carries no symbol name, so it can only become the generic token.
        if (details.startsWith(NATIVE_MAP_OFFSET_PREFIX)) return NATIVE_FRAME
        // The offset is removed before cutting at '(', so "foo(int)+8" becomes "foo".
        val symbol = NATIVE_SYMBOL_OFFSET.replace(details, "").substringBefore('(')
        return ALLOWED_NATIVE_SYMBOLS[symbol] ?: NATIVE_FRAME
    }

    // Splits off the last balanced parenthesized group: (inside, text before it).
    private fun trailingParenGroup(line: String): Pair<String, String>? {
        // Scanning from the end, each ')' raises depth and each '(' lowers it, and the group ends
        // where depth returns to 0. So "x (a(b)) (c)" gives ("c", "x (a(b)) ").
        val trimmed = line.trim()
        if (!trimmed.endsWith(')')) return null
        var depth = 0
        for (index in trimmed.indices.reversed()) {
            when (trimmed[index]) {
                ')' -> depth++
                '(' -> {
                    depth--
                    if (depth == 0) {
                        return trimmed.substring(index + 1, trimmed.length - 1) to
                            trimmed.substring(0, index)
                    }
                }
            }
        }
        // Reached when the final ')' has no matching '(', which nativeFrameToken treats as a
        // generic native frame.
        return null
    }

    fun summarize(input: InputStream?): AnrExitTraceSummary {
        // A null stream gives missing() without creating a parser.
        if (input == null) return AnrExitTraceSummary.missing()
        val parser = Parser()
        // use closes the stream even when reading throws, and readLines calls onLine once per line
        // in order.
        val stats = input.use { readLines(it, parser::onLine) }
        // Without this, the last thread would be lost when the dump does not end with a blank
        // line.
        parser.finish()
        return parser.toSummary(stats)
    }

    private class Parser {
        /**
         * Null between thread blocks; lines read while it is null can only set the trace-level
         * fields.
         */
        private var current: ThreadBuilder? = null
        val threads = mutableListOf<AnrExitTraceSummary.ThreadSummary>()
        var tracePid: Int? = null
        var declaredThreadCount: Int? = null
        var scannedThreadCount = 0
        /**
         * Raised for every frame rejected by the allowlist, even when addFrame then drops it past
         * the limit.
         */
        var redactedFrameCount = 0
        var hasSuspendAllHistogram = false

        private fun frameLimitFor(nameCategory: String): Int = when (nameCategory) {
            "main" -> MAIN_FRAME_LIMIT
            in AnrExitTraceSummary.RUNTIME_CATEGORIES -> RUNTIME_FRAME_LIMIT
            else -> OTHER_FRAME_LIMIT
        }

        // Once the thread is full, a specific frame replaces the newest generic one.
        private fun addFrame(thread: ThreadBuilder, frame: String?) {
            // Trace with limit 6 and frames [A, <redacted>, B, <native>, C, D]: a specific E
            // removes <native> and appends, giving [A, <redacted>, B, C, D, E]. A generic frame,
            // or a specific one with no generic frame left to replace, is dropped, and
            // droppedFrameCount rises in every full case.
            if (frame == null) redactedFrameCount++
            val value = frame ?: REDACTED_FRAME
            if (thread.frames.size < thread.frameLimit) {
                thread.frames.add(value)
                return
            }
            val replaceIndex = if (!isGenericFrame(value)) {
                thread.frames.indexOfLast(::isGenericFrame)
            } else {
                -1
            }
            if (replaceIndex >= 0) thread.frames.removeAt(replaceIndex)
            if (replaceIndex >= 0) thread.frames.add(value)
            thread.droppedFrameCount++
        }

        private fun isGenericFrame(frame: String): Boolean =
            frame == REDACTED_FRAME || frame == NATIVE_FRAME

        /**
         * Safe to call more than once: it is called by a new header, a blank line and summarize,
         * and it does nothing when no thread is open.
         */
        fun finish() {
            current?.let { threads.add(it.build()) }
            current = null
        }

        fun onLine(line: String) {
            // The header is tested first, so it closes the previous thread even without a blank
            // line in between and is never read as a frame.
            THREAD_HEADER.matchEntire(line)?.let { header ->
                finish()
                scannedThreadCount++
                val nameCategory = classifyThreadName(header.groupValues[1])
                current = ThreadBuilder(
                    tid = header.groupValues[4].toIntOrNull(),
                    nameCategory = nameCategory,
                    state = header.groupValues[5].takeIf { it in KNOWN_THREAD_STATES } ?: UNKNOWN_STATE,
                    prio = header.groupValues[3].toIntOrNull(),
                    isDaemon = header.groupValues[2].isNotBlank(),
                    frameLimit = frameLimitFor(nameCategory),
                )
                return
            }
            // A blank line closes the thread, so frame-like lines after it are ignored until the
            // next header.
            if (line.isBlank()) {
                finish()
                return
            }
            // These trace-level checks run on every non-header, non-blank line, whether or not a
            // thread is open.
            if (tracePid == null) {
                TRACE_HEADER_PID.matchEntire(line)?.let { tracePid = it.groupValues[1].toIntOrNull() }
            }
            if (declaredThreadCount == null) {
                DALVIK_THREADS.matchEntire(line)?.let { declaredThreadCount = it.groupValues[1].toIntOrNull() }
            }
            if (line.startsWith("suspend all histogram:")) {
                hasSuspendAllHistogram = true
            }
            // Attribute, lock and frame lines count only while a thread is open.
            val thread = current ?: return
            val attribute = ATTRIBUTE_LINE.matchEntire(line)
            if (attribute != null) {
                NUMERIC_ATTRIBUTE.findAll(attribute.groupValues[1]).forEach { match ->
                    match.groupValues[2].toLongOrNull()?.let { value ->
                        thread.numericAttributes.putIfAbsent(match.groupValues[1], value)
                    }
                }
                return
            }
            // A lock line past LOCK_LIMIT still returns here, so it is never tried as a frame.
            val lock = LOCK_LINE.matchEntire(line)
            if (lock != null) {
                if (thread.locks.size < LOCK_LIMIT) {
                    // For example, "waiting to lock" becomes "waiting_to_lock". ownerTid is
                    // null when no holder is given. className is null for "an unknown object" and
                    // for any type not in ALLOWED_LOCK_TYPES.
                    thread.locks.add(
                        AnrExitTraceSummary.LockSummary(
                            kind = lock.groupValues[1].replace(' ', '_'),
                            ownerTid = lock.groupValues[3].toIntOrNull(),
                            className = allowedLockTypeOrNull(lock.groupValues[2]),
                        ),
                    )
                }
                return
            }
            val frame = FRAME_LINE.matchEntire(line)
            if (frame != null) {
                addFrame(thread, safeFrameOrNull(frame))
                return
            }
            // Lines that match none of the patterns are ignored.
            if (NATIVE_FRAME_LINE.matchEntire(line) != null) {
                addFrame(thread, nativeFrameToken(line))
            }
        }

        fun toSummary(stats: ReadStats): AnrExitTraceSummary {
            // EMPTY when no byte was read, UNSUPPORTED when bytes arrived but no thread header
            // matched, and PARSED otherwise, even if every thread was empty.
            val status = when {
                stats.readBytes == 0 -> AnrExitTraceSummary.Status.EMPTY
                threads.isEmpty() && scannedThreadCount == 0 -> AnrExitTraceSummary.Status.UNSUPPORTED
                else -> AnrExitTraceSummary.Status.PARSED
            }
            return AnrExitTraceSummary(
                status = status,
                tracePid = tracePid,
                declaredThreadCount = declaredThreadCount,
                scannedThreadCount = scannedThreadCount,
                threads = threads.toList(),
                readBytes = stats.readBytes,
                readLimitReached = stats.readLimitReached,
                truncatedLineCount = stats.truncatedLineCount,
                redactedFrameCount = redactedFrameCount,
                hasSuspendAllHistogram = hasSuspendAllHistogram,
            )
        }
    }

    /**
     * Carries readLines' counters into toSummary, separate from the parser's own state.
     */
    private class ReadStats(
        val readBytes: Int,
        val readLimitReached: Boolean,
        val truncatedLineCount: Int,
    )

    // Reads at most READ_MAX_BYTES; lines longer than LINE_MAX_BYTES are cut and counted.
    private inline fun readLines(input: InputStream, crossinline onLine: (String) -> Unit): ReadStats {
        /**
         * Bytes arrive in chunks of up to 8192, and each line is built in a fixed 4096-byte array
         * reused for every line.
         */
        val buffer = ByteArray(8192)
        val line = ByteArray(LINE_MAX_BYTES)
        var readBytes = 0
        var lineLength = 0
        var lineTruncated = false
        var truncatedLineCount = 0
        var readLimitReached = false

        while (readBytes < READ_MAX_BYTES) {
            // The request size shrinks near the cap, so readBytes never goes past READ_MAX_BYTES.
            val read = input.read(buffer, 0, minOf(buffer.size, READ_MAX_BYTES - readBytes))
            // Both -1 (end of stream) and a zero-length read end the loop.
            if (read <= 0) break
            readBytes += read
            var index = 0
            while (index < read) {
                val byte = buffer[index]
                // Lines are split on the '\n' byte. The '\r' of CRLF endings is trimmed after
                // decoding, and a multi-byte character cut at 4096 bytes decodes as a replacement
                // character.
                if (byte == '\n'.code.toByte()) {
                    if (lineTruncated) truncatedLineCount++
                    onLine(String(line, 0, lineLength, Charsets.UTF_8).trimEnd('\r'))
                    lineLength = 0
                    lineTruncated = false
                } else if (lineLength < line.size) {
                    line[lineLength++] = byte
                } else {
                    lineTruncated = true
                }
                index++
            }
            // Set whenever the cap is reached, even if the stream would have ended at exactly that
            // byte.
            if (readBytes >= READ_MAX_BYTES) readLimitReached = true
        }

        /**
         * A last line without a trailing '\n' is still delivered, but an empty final segment is
         * not.
         */
        if (lineLength > 0) {
            if (lineTruncated) truncatedLineCount++
            onLine(String(line, 0, lineLength, Charsets.UTF_8).trimEnd('\r'))
        }
        return ReadStats(readBytes, readLimitReached, truncatedLineCount)
    }

}
