/*
 * Adapts a stream of preference snapshots into a stream of BGM on/off values; each collect call
 * starts collecting the source and sends every snapshot through BgmSettingCollector.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BgmSettingFlow(
    private val source: Flow<Preferences>,
    private val useCase: LearningSettingsUseCaseImpl
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            BgmSettingCollector(
                downstream = collector,
                useCase = useCase
            )
        )
    }
}
