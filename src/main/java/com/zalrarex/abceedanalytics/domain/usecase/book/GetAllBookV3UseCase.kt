/*
 * Loads the V3 book listing, grouped into top categories, for the current user and contents
 * language. executeUseCase reads the shared user response and the contents language from
 * AccountRepository, then calls BookRepository.getAllBooksV3. A callback maps success to a
 * ResponseValue holding top_category_list and passes errors through as received. The request value
 * is not read.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BookTopCategory
import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BooksResponseV3
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetAllBookV3UseCase(
    val rep: BookRepository,
    val accountRep: AccountRepository
) : UseCase<GetAllBookV3UseCase.RequestValues, GetAllBookV3UseCase.ResponseValue>() {

    class RequestValues : UseCase.RequestValues

    class ResponseValue(val top_category_list: List<BookTopCategory>) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        val userResponse = accountRep.readSharedUserBasicResponse()
        // When no shared user response is stored, or it has no id_user, an empty string is sent
        // instead, so the request still goes out without a user id.
        val id_user = userResponse?.id_user ?: ""
        val contentsLangType = accountRep.syncGetContentsLangType()

        val callback = object : BasicDataSource.Callback<BooksResponseV3> {
            override fun onSuccess(response: BooksResponseV3) {
                useCaseCallback?.onSuccess(ResponseValue(response.top_category_list))
            }

            override fun onError(errorType: UseCaseErrorType) {
                useCaseCallback?.onError(errorType)
            }
        }
        rep.getAllBooksV3(id_user, contentsLangType, callback)
    }


}
