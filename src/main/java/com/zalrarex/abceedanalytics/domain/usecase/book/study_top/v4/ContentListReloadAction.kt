package com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * コンテンツリスト再読込指示Action
 */
class ContentListReloadAction : FluxAction
