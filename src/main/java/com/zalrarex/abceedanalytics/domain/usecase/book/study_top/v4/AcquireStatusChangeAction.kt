package com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType

/**
 * [ContentsStatusViewModel]習得状況設定変更Action
 */
data class AcquireStatusChangeAction(
    val content: ContentsStatusViewModel,
    val status: AcquiredStatusType
) : FluxAction
