/*
 * Holds dictionary search results as an observable property; each commit replaces the whole list,
 * and failed lookups commit an empty list.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchTopWord
import com.zalrarex.abceedanalytics.utils.RxProperty

/**
 * 辞書コンテキストメニューのストア
 */
class MoviePhraseDictionaryContextMenuStore {

    /** 辞書検索の結果 */
    val wordList = RxProperty<List<BookDictSearchTopWord>>()
    fun commitWordList(list: List<BookDictSearchTopWord>) =
        wordList.setValue(list)
}
