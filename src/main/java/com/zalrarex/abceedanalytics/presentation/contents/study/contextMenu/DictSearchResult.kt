/*
 * Holds one dictionary hit as keyword, meaning and dictionary name, all as non-null strings ready
 * for display.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu

import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchTopWord

data class DictSearchResult(
    val keyword: String,
    val meaning: String,
    val dictName: String
) {
    /**
     * Maps a BookDictSearchTopWord, turning each null field into an empty string.
     */
    constructor(dictWord: BookDictSearchTopWord) :
            this(
                keyword = dictWord.keyword ?: "",
                meaning = dictWord.simple_meaning_text ?: "",
                dictName = dictWord.name_book ?: ""
            )

}
