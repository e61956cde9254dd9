/*
 * A cold Boolean flow: each collect re-collects the source through a fresh PlayingStateCollector,
 * yielding playing flags.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayingStateFlow(
    private val source: Flow<Any>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Nothing upstream runs until this call, and each collector gets its own adapter.
        source.collect(PlayingStateCollector(collector))
    }
}
