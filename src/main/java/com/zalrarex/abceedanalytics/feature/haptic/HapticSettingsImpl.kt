/*
 * Answers the haptic check by reading the vibration setting from the learning settings use case.
 */
package com.zalrarex.abceedanalytics.feature.haptic

import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import kotlinx.coroutines.flow.first

class HapticSettingsImpl(
    private val learningSettingsUseCase: LearningSettingsUseCase
) : HapticSettings {
    /**
     * Each call collects the flow again and returns only its first value. It throws if the flow
     * completes without emitting.
     */
    override suspend fun isEnabled(): Boolean =
        learningSettingsUseCase.vibrationSetting.first()
}
