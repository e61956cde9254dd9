package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import com.zalrarex.abceedanalytics.presentation.common.getLatestValue

/** Reads the sound-effect setting and the volume scaled to 0..1. */
    internal suspend fun LearningRecordWeekUpdateFragment.playSeAndVolume():
        Pair<Boolean, Float> {
        val se = vm.isSoundEffect.getLatestValue()!!
        // Dividing by 100 maps the setting onto 0..1; for example, 50 gives 0.5f.
        val vol = vm.soundVolume.getLatestValue()!!.toFloat() / 100f
        return Pair(se, vol)
    }
