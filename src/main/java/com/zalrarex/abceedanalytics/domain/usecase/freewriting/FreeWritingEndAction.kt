package com.zalrarex.abceedanalytics.domain.usecase.freewriting

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * 書き取り問題画面の終了のアクション
 */
class FreeWritingEndAction: FluxAction
