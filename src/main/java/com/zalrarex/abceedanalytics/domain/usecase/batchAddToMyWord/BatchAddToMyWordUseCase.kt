/*
 * Groups the repository calls used to add many words to a user's My Word list at once, and returns
 * repository results directly rather than through a callback. Calls that need the user first read
 * id_user from account info. The Observable-returning ones fall back to an error Observable when
 * that id is absent. sendMyWordIfNeeded instead reads a separately stored user response and does
 * nothing without an id.
 */
package com.zalrarex.abceedanalytics.domain.usecase.batchAddToMyWord

import io.reactivex.rxjava3.core.Observable

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.BookQuestionWordAllResponse
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord
import com.zalrarex.abceedanalytics.domain.model.word.WordLevelClosedRange

class BatchAddToMyWordUseCase(private val accountRepository: AccountRepository,
                              private val bookRepository: BookRepository,
                              private val myWordRepository: MyWordRepository,
                              private val recordRepository: RecordRepository) {
    fun addMyWords(mywords: List<MyWord>) = myWordRepository.addWords(mywords)

    fun findBookQuestionWordAll(id_article: String, isBook: Boolean, idTest: String? = null): Observable<BookQuestionWordAllResponse> {
        // Without account info or an id_user, the repository is skipped and Observable.error is returned
        // wrapping a new RuntimeException.
        return accountRepository.syncGetAccountInfo()?.id_user?.let {
            bookRepository.findBookQuestionWordAll(id_article, isBook, it, idTest)
        } ?: Observable.error(RuntimeException())
    }

    fun getLargestPKey() = myWordRepository.getLargestPKey()
    fun getPreferredWordLevelRange() = accountRepository.getPreferredWordLevelRange()
    /**
     * Uses the same fallback as findBookQuestionWordAll: with no id_user, it returns
     * Observable.error wrapping a new RuntimeException, and no record is written.
     */
    fun recordUseBook(idBook: String): Observable<SimpleResult> {
        return accountRepository.syncGetAccountInfo()?.id_user?.let {
            recordRepository.writeRecordBook(it, idBook)
        } ?: Observable.error(RuntimeException())
    }

    fun sendMyWordIfNeeded() {
        // Reads the id from readSharedUserBasicResponse rather than syncGetAccountInfo. If that
        // response or its id_user is null, nothing is sent.
        accountRepository.readSharedUserBasicResponse()?.id_user?.let {
            myWordRepository.sendMyWordIfNeeded(it)
        }
    }

    fun setPreferredWordLevelRange(wordLevelRange: WordLevelClosedRange) {
        accountRepository.setPreferredWordLevelRange(wordLevelRange)
    }
}
