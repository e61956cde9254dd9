/*
 * Passes each throwable it receives, unchanged, to handleSeSettingsFailure, just as
 * ProgressFailureHandler does.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning

import kotlinx.coroutines.flow.FlowCollector

/**
 * SE 設定 flow の例外を [FreeTalkLearningViewModel.handleSeSettingsFailure] に渡す [FlowCollector] 実装。
 */
internal class SettingsFailureHandler(
    private val model: FreeTalkLearningViewModel,
) : FlowCollector<Throwable> {
    override suspend fun emit(value: Throwable) {
        model.handleSeSettingsFailure(value)
    }
}
