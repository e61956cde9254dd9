package com.zalrarex.abceedanalytics.domain.usecase.book

import b8.o_2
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

    override fun findDetail(idBook: String): o_2<BookDetailResponse> {
        // With no account info or no id_user, this returns o_2.W with a plain Exception, and the
        // repository is never called. The other user-scoped methods below follow the same rule.
        val idUser = accountRep.syncGetAccountInfo()?.id_user
            ?: return o_2.W(Exception())
        return bookRep.findDetail(idUser, idBook)
    }

    override fun findNames(idBookList: List<String>): o_2<BooksName.Response> {
        val idUser = accountRep.syncGetAccountInfo()?.id_user
            ?: return o_2.W(Exception())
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
    ): o_2<UserRecommendedQuestionResponse> {
        val idUser = accountRep.syncGetAccountInfo()?.id_user
            ?: return o_2.W(Exception())
        // Arguments are forwarded in declaration order, with idUser prepended; the repository
        // signature must keep that order.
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
    ): o_2<SimpleResult> {
        val idUser = accountRep.syncGetAccountInfo()?.id_user
            ?: return o_2.W(Exception())
        return bookRep.deleteHighlight(
            idUser,
            id_test,
            num_part,
            num_question,
            page,
            rangy_list
        )
    }

    /**
     * No user id is needed here, so this works without account info; only category_list is passed
     * on from the response.
     */
    override fun findCategoryExp(nameCategory: String): o_2<List<BookContentsCategoryExplanationResponse.CategoryExplanation>> {
        return bookRep.getCategoryExplanation(nameCategory).q0 {
            it.category_list
        }
    }

    override fun findContentsQuestion(
        idTest: String,
        numPart: Int,
        numQuestion: Int
    ): o_2<BooksContentsQuestionResponse> {
        // Also independent of the account, unlike findDetail.
        return bookRep.findContentsQuestion(
            idTest,
            numPart,
            numQuestion
        )
    }
}
