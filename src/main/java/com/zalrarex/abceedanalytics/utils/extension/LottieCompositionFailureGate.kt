/*
 * Remembers whether a Lottie composition failed for one named view and decides when a fallback
 * runs. openTerminal runs it at once if failure is already known, else stores it; notifyFailure
 * marks the failure and fires the stored fallback; closeTerminal discards it unrun.
 */
package com.zalrarex.abceedanalytics.utils.extension

internal class LottieCompositionFailureGate(private val viewName: String) {

    var isFailed: Boolean = false
        private set

    private var pendingFallback: (() -> Unit)? = null
    private var isTerminalOpen = false

    /**
     * @return 端末を開いた場合はtrue、即時に失敗処理を実行した場合はfalseを返す
     */
    fun openTerminal(fallback: () -> Unit): Boolean {
        // Any fallback stored by an earlier openTerminal is replaced and never runs.
        pendingFallback = null
        if (isFailed) {
            isTerminalOpen = false
            fallback()
            return false
        }

        pendingFallback = fallback
        isTerminalOpen = true
        return true
    }

    internal fun notifyFailure(e: Throwable) {
        logWarn(
            msg = "Lottie composition failed: view=$viewName cause=${e.javaClass.simpleName}",
            isSendReport = false,
        )

        isFailed = true
        val fallback = pendingFallback ?: return
        pendingFallback = null
        isTerminalOpen = false
        fallback.invoke()
    }

    /**
     * @return 呼び出し前に端末が開いていてreleaseしたかを返す
     */
    fun closeTerminal(): Boolean {
        if (!isTerminalOpen) return false
        isTerminalOpen = false
        pendingFallback = null
        return true
    }
}
