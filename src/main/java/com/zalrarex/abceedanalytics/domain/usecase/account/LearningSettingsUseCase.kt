/*
 * Declares the learning-settings contract. Sound-effect, BGM and vibration switches and the two
 * volumes are exposed as Flows so callers can observe changes, while suspend setters write them
 * and the test settings are read and written as one ContentsTestSetting.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import android.util.Range
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import kotlinx.coroutines.flow.Flow

interface LearningSettingsUseCase {
    val seSetting: Flow<Boolean>
    val bgmSetting: Flow<Boolean>
    /**
     * A plain android.util.Range, not a Flow, so it is read directly and cannot be observed for
     * changes.
     */
    val volumeRange: Range<Int>
    val seVolume: Flow<Int>
    val bgmVolume: Flow<Int>
    val vibrationSetting: Flow<Boolean>

    suspend fun getLearningSettings(wordDefaultQuizType: Int?): ContentsTestSetting
    suspend fun setLearningSettings(learningSetting: ContentsTestSetting)

    suspend fun setSeSetting(isSe: Boolean)
    suspend fun setBgmSetting(isSe: Boolean)
    suspend fun setSeVolume(volume: Int)
    suspend fun setBgmVolume(volume: Int)
    suspend fun setVibrationSetting(isVibration: Boolean)

    /**
     * Resets only the listed items; SettingItem has no BGM entry, so BGM settings cannot be named
     * here.
     */
    suspend fun reSetSetting(resetSettings: List<SettingItem>)

    enum class SettingItem {
        SoundEffectSetting,
        SoundEffectVolume,
        VibrationSetting
    }
}
