/*
 * Declares suspending reads and writes of the sound effect on/off flag and volume.
 */
package com.zalrarex.abceedanalytics.feature.sound

/**
 * SE設定の永続化アクセス。
 */
interface SoundEffectSettings {
	suspend fun isEnabled(): Boolean
	suspend fun setEnabled(isEnabled: Boolean)
	suspend fun getVolume(): Int
	suspend fun setVolume(volume: Int)
}
