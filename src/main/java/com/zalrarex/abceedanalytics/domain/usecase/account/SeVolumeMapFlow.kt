/*
 * Wraps an upstream flow so that each collection sends every upstream value through a fresh
 * SeVolumeMapCollector, yielding Int volumes.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SeVolumeMapFlow(
    private val upstream: Flow<Any?>,
    private val impl: LearningSettingsUseCaseImpl,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(SeVolumeMapCollector(collector, impl))
    }
}
