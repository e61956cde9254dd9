package com.zalrarex.abceedanalytics.domain.usecase.freewriting

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * 自由記述問題のサスペンド学習を示す Flux アクション。
 */
class FreeWritingSuspendStudy : FluxAction
