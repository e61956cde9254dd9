/*
 * Passes each throwable it receives, unchanged, to the view model's handleSeSettingsFailure, which
 * is the same behavior as SettingsFailureHandler.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning

import kotlinx.coroutines.flow.FlowCollector

/**
 * SE 設定 flow の例外を [FreeTalkLearningViewModel.handleSeSettingsFailure] に渡す [FlowCollector] 実装。
 */
internal class ProgressFailureHandler(
    private val model: FreeTalkLearningViewModel,
) : FlowCollector<Throwable> {
    override suspend fun emit(value: Throwable) {
        model.handleSeSettingsFailure(value)
    }
}
