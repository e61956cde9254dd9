/*
 * Forwards sound, vibration and volume changes to LearningSettingsUseCase, each through a suspend
 * function that must be called from a coroutine and does no checking of its own.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training

import android.util.Range
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase

class ConversationTrainingSettingsPresenter constructor(
    var useCase: LearningSettingsUseCase
) {

    fun getVolumeRange(): Range<Int> = useCase.volumeRange

    suspend fun setBgm(isBgm: Boolean) {
        useCase.setBgmSetting(isBgm)
    }

    suspend fun setSe(isSe: Boolean) {
        useCase.setSeSetting(isSe)
    }

    suspend fun setVibration(isVibration: Boolean) {
        useCase.setVibrationSetting(isVibration)
    }


    /**
     * No clamping is done here; getVolumeRange gives the bounds.
     */
    suspend fun setBgmVolume(volume: Int) {
        useCase.setBgmVolume(volume)
    }

    suspend fun setSeVolume(volume: Int) {
        useCase.setSeVolume(volume)
    }
}
