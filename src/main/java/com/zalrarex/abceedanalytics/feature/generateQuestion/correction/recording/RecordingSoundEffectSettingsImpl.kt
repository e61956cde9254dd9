/*
 * Exposes the sound-effect volume and on/off setting from LearningSettingsUseCase, both as flows
 * to observe and as suspend functions that read one current value.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction.recording

import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * [RecordingSoundEffectSettings] のデフォルト実装。
 */
class RecordingSoundEffectSettingsImpl(
    private val learningSettingsUseCase: LearningSettingsUseCase,
) : RecordingSoundEffectSettings {

    override val soundEffectVolume: Flow<Int>
        get() = learningSettingsUseCase.seVolume

    /**
     * Suspends until seVolume emits, then returns that first value and stops collecting.
     */
    override suspend fun getSoundEffectVolume(): Int =
        learningSettingsUseCase.seVolume.first()

    override val soundEffectEnabled: Flow<Boolean>
        get() = learningSettingsUseCase.seSetting

    override suspend fun isSoundEffectEnabled(): Boolean =
        learningSettingsUseCase.seSetting.first()
}
