/*
 * Writes one-line WebView failure diagnostics to a replaceable sink, which defaults to
 * CrashReporter.log. instrumentInflate and recordFailure build a failure line from the phase, the
 * filtered component, a cause-chain classification, the provider package state and a compact list
 * of causes with their frames. Two atomic counters cap failure lines and fallback lines until
 * resetForTest zeroes them and restores the default hooks. Both recording methods run inside
 * runCatching, so an error while building or sinking a line goes no further than the method. Every
 * string taken from throwables or provider info must fully match a character pattern, or it is
 * written as "unknown".
 */
package com.zalrarex.abceedanalytics.presentation.common.webview

import android.content.pm.PackageInfo
import android.content.res.Resources
import android.util.AndroidRuntimeException
import android.view.InflateException
import android.webkit.WebView
import androidx.annotation.VisibleForTesting
import com.zalrarex.abceedanalytics.utils.CrashReporter
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicInteger

/** Bounded, sanitized diagnostics for WebView provider probe and inflation failures. */
object WebViewFailureDiagnostics {
    /**
     * Failure lines emitted before resetForTest; once spent, later recordFailure calls write
     * nothing.
     */
    @VisibleForTesting
    internal const val MAX_FAILURE_RECORDS = 8
    /**
     * Cause links walked by both classification and listing; a chain left unfinished by this limit
     * or by a cycle ends with " truncated=1".
     */
    @VisibleForTesting
    internal const val MAX_CAUSE_DEPTH = 8
    @VisibleForTesting
    internal const val MAX_FRAMES_PER_CAUSE = 8
    @VisibleForTesting
    internal const val MAX_FALLBACK_LINES = 32
    /**
     * Checked before each cause fragment against the whole line, header included, so a cause is
     * either written in full or dropped.
     */
    @VisibleForTesting
    internal const val MAX_FAILURE_CHARS = 4_096
    @VisibleForTesting
    internal const val MAX_FALLBACK_LINE_CHARS = 512

    /**
     * Fallback event names; they all match eventPattern, so they reach the sink unchanged.
     */
    const val EVENT_SHOW_REQUESTED = "show_requested"
    const val EVENT_SHOW_SKIPPED_DESTROYED = "show_skipped_destroyed"
    const val EVENT_SHOW_DEFERRED_STATE_SAVED = "show_deferred_state_saved"
    const val EVENT_SHOW_SKIPPED_DUPLICATE = "show_skipped_duplicate"
    const val EVENT_DIALOG_CREATED = "dialog_created"
    const val EVENT_OK_TAPPED = "ok_tapped"
    const val EVENT_LEAVE_CLOSE_HOST_REQUESTED = "leave_close_host_requested"
    const val EVENT_LEAVE_CLOSE_HOST_OBSERVED = "leave_close_host_observed"
    const val EVENT_LEAVE_BACK_DISPATCHED = "leave_back_dispatched"
    const val EVENT_HOME_START_REQUESTED = "home_start_requested"
    const val EVENT_LEAVE_HOME_NOOP = "leave_home_noop"

    const val COMPONENT_READING_CONTAINER = "reading_container"
    const val COMPONENT_BOOK_DICTIONARY = "book_dictionary"

    /**
     * Provider fields copied from the WebView PackageInfo, with the int versionCode widened to
     * Long.
     */
    @VisibleForTesting
    internal class ProviderSnapshot(
        val packageName: String?,
        val versionName: String?,
        val versionCode: Long,
    ) {
        constructor(packageInfo: PackageInfo) : this(
            packageName = packageInfo.packageName,
            versionName = packageInfo.versionName,
            versionCode = packageInfo.versionCode.toLong(),
        )
    }

    enum class Phase(val id: String) {
        PROVIDER_PROBE("provider_probe"),
        READING_INFLATE("reading_inflate"),
        DICTIONARY_INFLATE("dictionary_inflate"),
    }

    private const val UNKNOWN = "unknown"
    private const val MAX_TYPE_CHARS = 200
    private const val MAX_METHOD_CHARS = 100
    /**
     * Frame line numbers outside 1..MAX_LINE_NUMBER, such as the negative values StackTraceElement
     * uses for unknown or native lines, are written without ":line".
     */
    private const val MAX_LINE_NUMBER = 999_999

    /**
     * Full-match filters: "Outer$Inner" passes as a type, "<init>" passes as a method, and an
     * event with an uppercase letter or a space becomes "unknown".
     */
    private val typePattern = Regex("^[A-Za-z0-9_$.]{1,$MAX_TYPE_CHARS}$")
    private val methodPattern = Regex("^[A-Za-z0-9_$<>]{1,$MAX_METHOD_CHARS}$")
    private val eventPattern = Regex("^[a-z0-9_]{1,64}$")

    /**
     * Shared by all threads and changed only through tryConsume.
     */
    private val failureRecords = AtomicInteger(0)
    private val fallbackLines = AtomicInteger(0)

    @VisibleForTesting
    internal var providerLookup: () -> ProviderSnapshot? = {
        WebView.getCurrentWebViewPackage()?.let(::ProviderSnapshot)
    }

    @VisibleForTesting
    internal var sink: (String) -> Unit = { line -> CrashReporter.log(line) }

    /**
     * The original throwable, Errors included, is rethrown unchanged after recording, and
     * recording cannot replace it.
     */
    fun <T> instrumentInflate(
        phase: Phase,
        component: String,
        block: () -> T,
    ): T {
        return try {
            block()
        } catch (throwable: Throwable) {
            recordFailure(phase, component, throwable)
            throw throwable
        }
    }

    fun recordFailure(
        phase: Phase,
        component: String,
        throwable: Throwable,
    ) {
        // The slot is taken before the line is built, so an attempt that then fails still uses up
        // one of the records.
        runCatching {
            if (!tryConsume(failureRecords, MAX_FAILURE_RECORDS)) return
            val classification = classifyWithinDepthLimit(throwable)
            val message = buildString {
                append("webview_diag failure")
                append(" phase=").append(phase.id)
                append(" component=").append(component.sanitizeEvent())
                append(" cause_class=").append(classification)
                append(" provider=").append(providerState())
                append(" causes=")
                appendCauses(this, throwable)
            }
            sink(message)
        }
    }

    fun recordFallbackEvent(event: String) {
        runCatching {
            if (!tryConsume(fallbackLines, MAX_FALLBACK_LINES)) return
            sink("webview_diag fallback event=${event.sanitizeEvent()}".take(MAX_FALLBACK_LINE_CHARS))
        }
    }

    @VisibleForTesting
    internal fun resetForTest() {
        failureRecords.set(0)
        fallbackLines.set(0)
        providerLookup = { WebView.getCurrentWebViewPackage()?.let(::ProviderSnapshot) }
        sink = { CrashReporter.log(it) }
    }

    /**
     * Unwraps InflateException, InvocationTargetException and AndroidRuntimeException; for
     * example, InflateException caused by Resources.NotFoundException gives "known_provider". Any
     * other type, a chain ending in null, a cycle or more than eight wrappers gives "unknown".
     */
    private fun classifyWithinDepthLimit(throwable: Throwable): String {
        val visited = mutableSetOf<Throwable>()
        var current: Throwable? = throwable
        var depth = 0
        while (current != null && depth < MAX_CAUSE_DEPTH && visited.add(current)) {
            when (current) {
                is Resources.NotFoundException -> return "known_provider"
                is InflateException,
                is InvocationTargetException,
                is AndroidRuntimeException -> {
                    current = current.cause
                    depth++
                }

                else -> return UNKNOWN
            }
        }
        return UNKNOWN
    }

    private fun appendCauses(
        builder: StringBuilder,
        throwable: Throwable,
    ) {
        val visited = mutableSetOf<Throwable>()
        var current: Throwable? = throwable
        var depth = 0
        while (current != null && depth < MAX_CAUSE_DEPTH && visited.add(current)) {
            val fragment = buildString {
                if (depth > 0) append('|')
                append(depth)
                append(':')
                append(current.javaClass.name.sanitizeType())
                append('@')
                var frames = 0
                for (frame in current.stackTrace) {
                    if (frames >= MAX_FRAMES_PER_CAUSE) break
                    if (frames > 0) append(';')
                    append(frame.className.sanitizeType())
                    append('.')
                    append(frame.methodName.sanitizeMethod())
                    frame.lineNumber.takeIf { it in 1..MAX_LINE_NUMBER }?.let { line ->
                        append(':').append(line)
                    }
                    frames++
                }
                // Marks a cause whose stack trace is empty.
                if (frames == 0) append("no_frames")
            }
            if (builder.length + fragment.length > MAX_FAILURE_CHARS) {
                builder.append(" truncated=1")
                return
            }
            builder.append(fragment)
            current = current.cause
            depth++
        }
        // A non-null current here means the loop stopped on depth or a repeated throwable, not at
        // the end of the chain.
        if (current != null) builder.append(" truncated=1")
    }

    /**
     * Returns "lookup_failed" if the lookup throws, "unavailable" if it returns null, and
     * otherwise pkg, version and code. A version name over 64 characters, or with characters other
     * than letters, digits, '.', '-' and '_', becomes "unknown".
     */
    private fun providerState(): String {
        val snapshot = runCatching { providerLookup() }.getOrElse {
            return "lookup_failed"
        } ?: return "unavailable"
        val packageName = snapshot.packageName.sanitizeType()
        val safeVersionName = snapshot.versionName.takeIf { value ->
            value != null && value.length <= 64 && value.all { char ->
                char.isLetterOrDigit() || char in ".-_"
            }
        } ?: UNKNOWN
        return "pkg=$packageName,version=$safeVersionName,code=${snapshot.versionCode}"
    }

    /**
     * Compare-and-set loop, so concurrent callers never push the counter past limit. With limit 8
     * and the counter at 7, one thread wins 7→8, and the other re-reads 8 and returns false.
     */
    private fun tryConsume(counter: AtomicInteger, limit: Int): Boolean {
        while (true) {
            val current = counter.get()
            if (current >= limit) return false
            if (counter.compareAndSet(current, current + 1)) return true
        }
    }

    private fun String?.sanitizeType(): String = if (this != null && typePattern.matches(this)) this else UNKNOWN

    private fun String?.sanitizeMethod(): String = if (this != null && methodPattern.matches(this)) this else UNKNOWN

    private fun String?.sanitizeEvent(): String = if (this != null && eventPattern.matches(this)) this else UNKNOWN
}
