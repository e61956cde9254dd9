package com.zalrarex.abceedanalytics.domain.usecase.freewriting

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * 書き取り問題画面の答え合わせ結果のアクション
 */
data class FreeWritingCorrectionResultPollingAction(
    val content: ContentsStatusViewModel,
    val idTask: String?,
    val idRecord: String?
): FluxAction
