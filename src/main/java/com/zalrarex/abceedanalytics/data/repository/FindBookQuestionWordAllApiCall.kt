/*
 * Wraps one books API request as a zero-argument function returning an Observable, so the request
 * is only made when invoked; isBook picks the endpoint.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.BookQuestionWordAllResponse

class FindBookQuestionWordAllApiCall(
    private val isBook: Boolean,
    private val repository: BookRepository,
    private val idUser: String,
    private val id: String,
    private val offsetWord: Int,
    private val idTest: String?
) : () -> Observable<BookQuestionWordAllResponse> {
    /**
     * The by-book endpoint takes no test id, so idTest, which may be null, reaches only the other
     * endpoint.
     */
    override fun invoke(): Observable<BookQuestionWordAllResponse> = if (isBook) {
        repository.booksApi.findBookQuestionWordAllWithIDBook(
            idUser,
            id,
            offsetWord
        )
    } else {
        repository.booksApi.findBookQuestionWordAll(
            idUser,
            id,
            offsetWord,
            idTest
        )
    }
}
