package com.zalrarex.abceedanalytics.domain.usecase.achievement

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * 連続学習を一時停止するアクション
 */
internal class ReadingConsecutiveLearningPauseAction:FluxAction
