/*
 * Delegates settings to LearningSettingsUseCase; reads suspend until its flows emit and take only
 * the first value, and volume writes are clamped first.
 */
package com.zalrarex.abceedanalytics.feature.sound

import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import kotlinx.coroutines.flow.first

class SoundEffectSettingsImpl(
	private val learningSettingsUseCase: LearningSettingsUseCase,
) : SoundEffectSettings {
	override suspend fun isEnabled(): Boolean =
		learningSettingsUseCase.seSetting.first()

	override suspend fun setEnabled(isEnabled: Boolean) {
		learningSettingsUseCase.setSeSetting(isEnabled)
	}

	override suspend fun getVolume(): Int =
		learningSettingsUseCase.seVolume.first()

	override suspend fun setVolume(volume: Int) {
		val volumeRange = learningSettingsUseCase.volumeRange
		// Out-of-range values are clamped, not rejected; with a range of 0 to 100, 150 saves 100
		// and -5 saves 0.
		learningSettingsUseCase.setSeVolume(volume.coerceIn(volumeRange.lower, volumeRange.upper))
	}
}
