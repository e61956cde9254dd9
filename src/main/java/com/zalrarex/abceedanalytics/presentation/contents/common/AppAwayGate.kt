/*
 * Adds one AppAwayProcessDelegate to the process lifecycle at most once. acquire and release flip
 * a registered flag under a lock, so repeated calls of either are no-ops.
 */
package com.zalrarex.abceedanalytics.presentation.contents.common

import androidx.lifecycle.ProcessLifecycleOwner

/** AppAwayProcessDelegate をプロセスのライフサイクルへ一度だけ登録・解除する。 */
class AppAwayGate(private val delegate: AppAwayProcessDelegate) {

    private val lock = Any()
    private var registered = false

    fun acquire() {
        synchronized(lock) {
            if (registered) return
            // The observer is brought up to the current process state, so onStart can run at once
            // if the app is already started.
            ProcessLifecycleOwner.get().lifecycle.addObserver(delegate)
            registered = true
        }
    }

    fun release() {
        synchronized(lock) {
            if (!registered) return
            ProcessLifecycleOwner.get().lifecycle.removeObserver(delegate)
            registered = false
        }
    }
}
