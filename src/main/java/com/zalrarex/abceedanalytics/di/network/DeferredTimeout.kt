/*
 * Lets DeferredCall expose a Timeout before the OkHttp call exists. Setters always update the base
 * Timeout state and, after attach, the target too, while reads come from the target once it is
 * attached. One lock guards delegate, so a setter cannot slip between the replay and the publish
 * in attach.
 */
package com.zalrarex.abceedanalytics.di.network

import java.util.concurrent.TimeUnit
import okio.Timeout

/**
 * Timeout proxy created before its target exists. Its configuration is replayed
 * to the target in [attach]; afterwards all calls are forwarded to the target.
 */
class DeferredTimeout : Timeout() {
    private val lock = Any()
    private var delegate: Timeout? = null

    fun attach(target: Timeout) {
        synchronized(lock) {
            // In okio a timeoutNanos of zero means no timeout, so only a nonzero value is replayed
            // and the target otherwise keeps its own.
            if (super.timeoutNanos() != 0L) {
                target.timeout(super.timeoutNanos(), TimeUnit.NANOSECONDS)
            }
            if (super.hasDeadline()) {
                target.deadlineNanoTime(super.deadlineNanoTime())
            }
            delegate = target
        }
    }

    override fun timeout(timeout: Long, unit: TimeUnit): Timeout {
        synchronized(lock) {
            super.timeout(timeout, unit)
            delegate?.timeout(timeout, unit)
        }
        return this
    }

    override fun timeoutNanos(): Long = synchronized(lock) {
        delegate?.timeoutNanos() ?: super.timeoutNanos()
    }

    override fun hasDeadline(): Boolean = synchronized(lock) {
        delegate?.hasDeadline() ?: super.hasDeadline()
    }

    override fun deadlineNanoTime(): Long = synchronized(lock) {
        delegate?.deadlineNanoTime() ?: super.deadlineNanoTime()
    }

    override fun deadlineNanoTime(deadlineNanoTime: Long): Timeout {
        synchronized(lock) {
            super.deadlineNanoTime(deadlineNanoTime)
            delegate?.deadlineNanoTime(deadlineNanoTime)
        }
        return this
    }

    override fun clearTimeout(): Timeout {
        synchronized(lock) {
            super.clearTimeout()
            delegate?.clearTimeout()
        }
        return this
    }

    override fun clearDeadline(): Timeout {
        synchronized(lock) {
            super.clearDeadline()
            delegate?.clearDeadline()
        }
        return this
    }

    override fun throwIfReached() {
        val target = synchronized(lock) { delegate }
        // The elvis falls through only when target is null, because throwIfReached returns Unit;
        // the base state is checked only before attach.
        target?.throwIfReached() ?: super.throwIfReached()
    }

}
