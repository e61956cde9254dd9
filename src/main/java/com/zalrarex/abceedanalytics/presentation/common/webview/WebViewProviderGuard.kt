/*
 * Checks that a WebView can be created by running a probe, which by default constructs and
 * destroys one. The first success is stored in a volatile flag so later calls skip the probe,
 * while a failure is not stored, so the next call probes again. Each RuntimeException is passed to
 * WebViewFailureDiagnostics first. A known provider failure is wrapped in
 * WebViewProviderUnavailableException, logged, reported and turned into false, and any other
 * exception is rethrown.
 */
package com.zalrarex.abceedanalytics.presentation.common.webview

import android.content.Context
import android.content.res.Resources
import android.util.AndroidRuntimeException
import android.view.InflateException
import android.webkit.WebView
import androidx.annotation.VisibleForTesting
import com.zalrarex.abceedanalytics.utils.CrashReporter
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import java.lang.reflect.InvocationTargetException

/** Checks that a WebView can be created, remembering a successful result. */
object WebViewProviderGuard {
    @Volatile
    private var isConfirmedAvailable = false

    @VisibleForTesting
    internal var probe: (Context) -> Unit = { context -> WebView(context).destroy() }

    fun isAvailable(context: Context, screen: WebViewScreen): Boolean {
        if (isConfirmedAvailable) return true
        try {
            probe(context)
        } catch (exception: RuntimeException) {
            // Recorded before classification, so unknown failures that are rethrown also leave a
            // diagnostic line, within the diagnostics budget.
            WebViewFailureDiagnostics.recordFailure(
                phase = WebViewFailureDiagnostics.Phase.PROVIDER_PROBE,
                component = screen.name.lowercase(),
                throwable = exception,
            )
            if (!isKnownProviderFailure(exception)) throw exception
            val unavailable = WebViewProviderUnavailableException(screen, exception)
            logWarn(
                unavailable,
                isSendReport = false,
            )
            CrashReporter.recordException(
                unavailable,
            )
            return false
        }
        isConfirmedAvailable = true
        return true
    }

    /**
     * Same unwrapping as the diagnostics classifier but with no depth limit; the visited set ends
     * cyclic chains with false.
     */
    fun isKnownProviderFailure(throwable: Throwable): Boolean {
        val visited = mutableSetOf<Throwable>()
        var current: Throwable? = throwable
        while (current != null && visited.add(current)) {
            when (current) {
                is Resources.NotFoundException -> return true
                is InflateException,
                is InvocationTargetException,
                is AndroidRuntimeException,
                -> current = current.cause
                else -> return false
            }
        }
        return false
    }

    @VisibleForTesting
    internal fun resetForTest() {
        isConfirmedAvailable = false
        probe = { context -> WebView(context).destroy() }
    }
}
