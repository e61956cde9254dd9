package com.zalrarex.abceedanalytics.domain.usecase.freewriting

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * 書き取り問題の解説の開始のアクション
 */
data class FreeWritingExplanationBeginAction(
    val content: ContentsStatusViewModel
): FluxAction
