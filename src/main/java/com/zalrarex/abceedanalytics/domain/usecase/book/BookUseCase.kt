/*
 * Declares the book operations that callers receive as RxJava Observables: book details and names,
 * single and batched question loading, category explanations and highlight deletion.
 * BookUseCaseImpl implements it.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.category.BookContentsCategoryExplanationResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.solve.BooksContentsQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.name.BooksName
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse

interface BookUseCase {
    /**
     * The implementation forwards these five values in this order, after the current user's id.
     */
    fun deleteHighlight(
        id_test: String,
        num_part: Int,
        num_question: Int,
        page: Int,
        rangy_list: List<String>
    ): Observable<SimpleResult>

    fun findCategoryExp(
        nameCategory: String
    ): Observable<List<BookContentsCategoryExplanationResponse.CategoryExplanation>>

    fun findContentsQuestion(
        idTest: String,
        numPart: Int,
        numQuestion: Int
    ): Observable<BooksContentsQuestionResponse>

    /**
     * isStreaming is an Int, not a Boolean, and the three nullable arguments are passed to the
     * repository as given, including null.
     */
    fun findContentsQuestions(
        uniqueKeyList: List<String>,
        downloadLimit: Int,
        needAddedQuestion: Boolean,
        isStreaming: Int,
        idRecord: String?,
        focusedUniqueKey: String?,
        streamingRange: Int?
    ): Observable<UserRecommendedQuestionResponse>

    fun findDetail(idBook: String): Observable<BookDetailResponse>

    fun findNames(idBookList: List<String>): Observable<BooksName.Response>
}
