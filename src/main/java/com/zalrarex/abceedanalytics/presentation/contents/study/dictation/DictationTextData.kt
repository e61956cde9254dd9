/*
 * Immutable pair of one sentence's display and comparison forms, built together by DictationUtils.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.dictation

data class DictationTextData(
    val baseText: String,             //表示に使用するテキスト
    val baseTextWithoutSymbol: String //答え合わせの際に記号を除くテキスト
)
