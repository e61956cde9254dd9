/*
 * Watches a stream of scrolling flags and increments a shared counter each time scrolling goes
 * from true to false.
 */
package com.zalrarex.abceedanalytics.feature.transcript

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref.BooleanRef

private class TranscriptScrollResetCollector(
    private val wasScrolling: BooleanRef,
    private val scrollResetCounter: MutableIntState,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Bump the reset counter once scrolling has stopped.
        if (wasScrolling.element && !value) {
            val currentScrollCount = scrollResetCounter.intValue
            scrollResetCounter.intValue = currentScrollCount + 1
        }
        // Storing the latest flag after the check lets the next emission compare against it; for
        // example, true, true, false, false raises the counter by one only.
        wasScrolling.element = value
    }
}
