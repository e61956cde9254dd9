package com.zalrarex.abceedanalytics.domain.usecase.freewriting

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass

/**
 * 書き取り問題画面における文字の大きさの変更のアクション
 */
data class FreeWritingChangeFontSizeAction(
    val fontSizeClass: FontSizeClass
): FluxAction
