package com.zalrarex.abceedanalytics.domain.usecase.achievement

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * 連続学習のリトライを提出するアクション
 */
internal class ReadingConsecutiveLearningRetrySubmissionAction:FluxAction
