package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.news.BookQuestionWordAllResponse
import io.reactivex.rxjava3.core.Observable

/**
 * Each invoke builds a fresh Observable, so retries repeat the request. When isBook is true, idTest is
 * not sent and the book variant is called.
 */
internal class BookQuestionWordAllCall(
    private val isBook: Boolean,
    private val repository: BookRepository,
    private val id_user: String,
    private val id: String,
    private val offset_word: Int,
    private val idTest: String
) : () -> Observable<BookQuestionWordAllResponse> {
    override fun invoke(): Observable<BookQuestionWordAllResponse> =
        if (isBook) repository.booksApi.findBookQuestionWordAllWithIDBook(
            id_user,
            id,
            offset_word
        )
        else repository.booksApi.findBookQuestionWordAll(
            id_user,
            id,
            offset_word,
            idTest
        )
}
