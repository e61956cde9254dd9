/*
 * Closed set of phrase preview errors; each case is a singleton with a fixed Japanese message.
 */
package com.zalrarex.abceedanalytics.domain.usecase.phrasePreview

sealed class PhrasePreviewErrorType(
    val message: String,
) {
    object DictSearchEmpty : PhrasePreviewErrorType(message = "意味は見つかりませんでした")
    object DictSearchFailed : PhrasePreviewErrorType(message = "辞書検索が失敗しました")
}
