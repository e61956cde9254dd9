/*
 * Holds one away result in an atomic reference; consume returns it and clears the slot, while peek
 * leaves it in place.
 */
package com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog

import java.util.concurrent.atomic.AtomicReference

class AppAwayResultStore {

    // [ Store ... ]
    private val ref = AtomicReference<AwayResult?>(null)

    fun set(result: AwayResult?) {
        ref.set(result)
    }

    fun consume(): AwayResult? = ref.getAndSet(null)

    fun peek(): AwayResult? = ref.get()
}
