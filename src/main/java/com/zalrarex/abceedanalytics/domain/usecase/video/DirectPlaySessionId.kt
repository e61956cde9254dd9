/*
 * Wraps a Long session number; next() draws increasing values from one counter shared by all
 * callers.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video

import java.util.concurrent.atomic.AtomicLong

data class DirectPlaySessionId(
    private val value : Long
){
    companion object {
        /**
         * incrementAndGet runs atomically, so concurrent next() calls each get a distinct value,
         * and the first is 1.
         */
        private val sequence = AtomicLong(0L)
        fun next() : DirectPlaySessionId  = DirectPlaySessionId(sequence.incrementAndGet())
    }
}
