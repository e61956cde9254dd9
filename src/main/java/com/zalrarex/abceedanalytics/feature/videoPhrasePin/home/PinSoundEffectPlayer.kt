/*
 * Declares the pin feature's sound effect calls, plus release.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home

interface PinSoundEffectPlayer {
    fun playSceneJump()
    fun fadeOutAchievementSound()
    fun playMastered()
    fun playAllSceneClear()
    fun release()
}
