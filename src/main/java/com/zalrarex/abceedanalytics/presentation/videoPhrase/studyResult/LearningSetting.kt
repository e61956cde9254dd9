package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

// 学習設定データクラス
data class LearningSetting(
    val isSoundEffectEnabled: Boolean = true,
    val soundEffectVolume: Int = 50,
    val isVibrationEnabled: Boolean = true
)
