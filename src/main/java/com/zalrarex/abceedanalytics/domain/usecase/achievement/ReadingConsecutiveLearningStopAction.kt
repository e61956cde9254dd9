package com.zalrarex.abceedanalytics.domain.usecase.achievement

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * 連続学習を終了するアクション
 */
internal class ReadingConsecutiveLearningStopAction:FluxAction
