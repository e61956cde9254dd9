/*
 * Holds phrase preview state in five RxProperty fields, each written by a matching commit method
 * that replaces its whole value.
 */
package com.zalrarex.abceedanalytics.domain.usecase.phrasePreview

import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchTopWord
import com.zalrarex.abceedanalytics.utils.RxProperty

class PhrasePreviewStore {
    val error: RxProperty<PhrasePreviewErrorType> = RxProperty()
    val searchKeyword: RxProperty<String> = RxProperty()
    val searchWordList: RxProperty<List<BookDictSearchTopWord>> = RxProperty()
    val selectedSearchWord: RxProperty<BookDictSearchTopWord> = RxProperty()
    val needTutorial: RxProperty<Boolean> = RxProperty()

    fun commitError(error: PhrasePreviewErrorType) {
        this.error.value = error
    }

    fun commitNeedTutorial(needTutorial: Boolean) {
        this.needTutorial.value = needTutorial
    }

    fun commitSearchKeyword(keyword: String) {
        searchKeyword.value = keyword
    }

    /**
     * Replaces the whole list rather than merging, so committing an empty list drops earlier
     * search results.
     */
    fun commitSearchWordList(wordList: List<BookDictSearchTopWord>) {
        searchWordList.value = wordList
    }

    /**
     * Stored separately from searchWordList; nothing here checks that the chosen entry belongs to
     * that list.
     */
    fun commitSelectedSearchWord(searchWord: BookDictSearchTopWord) {
        selectedSearchWord.value = searchWord
    }
}
