package com.zalrarex.abceedanalytics.domain.usecase.achievement

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * 連続学習のリトライを初期化するアクション
 */
internal class ReadingConsecutiveLearningRetryInitAction:FluxAction
