/*
 * Reads the latest view model values, and the !! throws if either is null. A stored volume of 80
 * becomes 0.8F.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import com.zalrarex.abceedanalytics.presentation.common.getLatestValue

// 効果音の有効状態と、0〜1 に換算した音量を返す
internal suspend fun LearningRecordWeekUpdateFragment.readSoundEffectAndVolume(): Pair<Boolean, Float> {
    val sound = vm.isSoundEffect.getLatestValue()!!
    val volume = vm.soundVolume.getLatestValue()!! / 100F
    return sound to volume
}
