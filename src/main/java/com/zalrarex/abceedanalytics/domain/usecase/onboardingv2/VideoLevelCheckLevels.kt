package com.zalrarex.abceedanalytics.domain.usecase.onboardingv2

/**
 * @param level 判定されたレベル
 * @param recommendLevel 表示させたい推奨レベル
 */
data class VideoLevelCheckLevels(
    val level: Int,
    val recommendLevel: Int,
)
