/*
 * Holds one accepting flag behind a lock; open, pause and stop set it and run their callback
 * inside that lock, and runIfAccepted runs its block only while the flag is set.
 */
package com.zalrarex.abceedanalytics.speech

internal class AudioCaptureGate {
    private val lock = Any()
    private var isAccepting = false

    fun open(onOpened: () -> Unit = {}) = synchronized(lock) {
        isAccepting = true
        onOpened()
    }

    fun pause(onClosed: () -> Unit = {}) = synchronized(lock) {
        isAccepting = false
        onClosed()
    }

    fun stop(onClosed: () -> Unit = {}) = pause(onClosed)

    fun runIfAccepted(deliver: () -> Unit): Boolean {
        synchronized(lock) {
            if (!isAccepting) return false

            deliver()
            return true
        }
    }
}
