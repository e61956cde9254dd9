/*
 * Declares the dictionary lookup operations. The top search, phrase search and study-time report
 * return Observables that the caller subscribes to. The detail search returns nothing and delivers
 * its outcome through the store passed to startUseCase.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchPhraseResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchTopResponse
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.value.DictSearchInputType

import io.reactivex.rxjava3.core.Observable

interface DictionaryUseCase {
    /**
     * findDetail and changeDictId report through this store, so it must be given first; in
     * DictionaryUseCaseImpl their store updates are skipped while it is unset.
     */
    fun startUseCase(store: DictionaryStore)

    fun findTop(word: String, search_type: DictSearchInputType, source_id_book: String?, source_unique_key: String?): Observable<BookDictSearchTopResponse>

    /**
     * Has no return value; the detail list or the failure arrives in DictionaryStore.details or
     * DictionaryStore.error.
     */
    fun findDetail(ref_text: String?,
                           id_word_list: List<String>,
                           id_word: String?,
                           search_word: String,
                           from_word: String?,
                           source_id_book: String?,
                           source_unique_key: String?,
                           id_phrase: String?)

    fun findPhrase(text: String, is_phrase: Int): Observable<BookDictSearchPhraseResponse>

    fun sendDictReadedTime(idBook: String, idWord: String, studyTimeSecond: Int): Observable<SimpleResult>

    fun changeDictId(id: String)
}
