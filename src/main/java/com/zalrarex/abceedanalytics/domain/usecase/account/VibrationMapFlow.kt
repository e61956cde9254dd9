/*
 * Wraps an upstream flow so that each collection sends every upstream value through a fresh
 * VibrationMapCollector, yielding Booleans.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VibrationMapFlow(
    private val upstream: Flow<Any?>,
    private val impl: LearningSettingsUseCaseImpl,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(VibrationMapCollector(collector, impl))
    }
}
