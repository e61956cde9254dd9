package com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4

import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsStudyStartSetting
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * フィルター条件変更Action
 */
data class FilterSettingChangeAction(
    val idBook: String,
    val filterSetting: ContentsStudyStartSetting
) : FluxAction
