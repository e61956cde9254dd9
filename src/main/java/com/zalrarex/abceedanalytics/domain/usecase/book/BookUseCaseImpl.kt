/*
 * Implements BookUseCase by forwarding each call to BookRepository and returning the repository's
 * Observable. The one exception is findCategoryExp, which maps the response down to its category
 * list. Four methods first read the signed-in user's id_user from AccountRepository and pass it as
 * the repository's first argument. findCategoryExp and findContentsQuestion never touch the
 * account repository. The account lookup runs when a method is called, not when its Observable is
 * subscribed, so a stored Observable keeps the id that was read at call time.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.category.BookContentsCategoryExplanationResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.solve.BooksContentsQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.name.BooksName
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse

class BookUseCaseImpl(
    val accountRep: AccountRepository,
    val bookRep: BookRepository
) : BookUseCase {

    override fun findDetail(idBook: String): Observable<BookDetailResponse> {
        // With no account info or no id_user, this returns Observable.error with a plain Exception, and the
        // repository is never called. The other user-scoped methods below follow the same rule.
        val idUser = accountRep.syncGetAccountInfo()?.id_user
            ?: return Observable.error(Exception())
        return bookRep.findDetail(idUser, idBook)
    }

    override fun findNames(idBookList: List<String>): Observable<BooksName.Response> {
        // Same missing-user rule as findDetail: the subscriber gets an Exception with no message,
        // and no repository call is made.
        val idUser = accountRep.syncGetAccountInfo()?.id_user
            ?: return Observable.error(Exception())
        return bookRep.getBooksName(idUser, idBookList)
    }

    override fun findContentsQuestions(
        uniqueKeyList: List<String>,
        downloadLimit: Int,
        needAddedQuestion: Boolean,
        isStreaming: Int,
        idRecord: String?,
        focusedUniqueKey: String?,
        streamingRange: Int?
    ): Observable<UserRecommendedQuestionResponse> {
        val idUser = accountRep.syncGetAccountInfo()?.id_user
            ?: return Observable.error(Exception())
        // The user id goes first, then all seven arguments in declaration order; reordering them
        // would silently shift same-typed values such as the two nullable Strings.
        return bookRep.findContentsQuestions(
            idUser,
            uniqueKeyList,
            downloadLimit,
            needAddedQuestion,
            isStreaming,
            idRecord,
            focusedUniqueKey,
            streamingRange
        )
    }

    override fun deleteHighlight(
        id_test: String,
        num_part: Int,
        num_question: Int,
        page: Int,
        rangy_list: List<String>
    ): Observable<SimpleResult> {
        val idUser = accountRep.syncGetAccountInfo()?.id_user
            ?: return Observable.error(Exception())
        return bookRep.deleteHighlight(
            idUser,
            id_test,
            num_part,
            num_question,
            page,
            rangy_list
        )
    }

    override fun findCategoryExp(nameCategory: String): Observable<List<BookContentsCategoryExplanationResponse.CategoryExplanation>> {
        // Only category_list is kept, so no other field of the explanation response reaches
        // callers.
        return bookRep.getCategoryExplanation(nameCategory).map {
            it.category_list
        }
    }

    override fun findContentsQuestion(
        idTest: String,
        numPart: Int,
        numQuestion: Int
    ): Observable<BooksContentsQuestionResponse> {
        return bookRep.findContentsQuestion(
            idTest,
            numPart,
            numQuestion
        )
    }
}
