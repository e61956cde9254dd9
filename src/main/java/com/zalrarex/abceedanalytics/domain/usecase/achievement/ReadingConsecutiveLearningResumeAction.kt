package com.zalrarex.abceedanalytics.domain.usecase.achievement

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * 連続学習を再開するアクション
 */
internal class ReadingConsecutiveLearningResumeAction:FluxAction
