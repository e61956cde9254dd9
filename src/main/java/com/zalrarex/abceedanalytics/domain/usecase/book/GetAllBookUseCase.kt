/*
 * Fetches the book category list for the account's contents language and passes it to the caller.
 * executeUseCase reads the language from AccountRepository, then asks BookRepository for all
 * books. An anonymous callback unwraps the categories on success and forwards any error type
 * unchanged to the inherited useCaseCallback.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BookCategory
import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BooksResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetAllBookUseCase(
    val rep: BookRepository,
    val accountRep: AccountRepository
) : UseCase<GetAllBookUseCase.RequestValues, GetAllBookUseCase.ResponseValue>() {

    /**
     * Has no fields, and executeUseCase never reads it, so a null request is accepted as well.
     */
    class RequestValues : UseCase.RequestValues

    class ResponseValue(val categories: List<BookCategory>) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        val contentsLangType = accountRep.syncGetContentsLangType()

        val callback = object : BasicDataSource.Callback<BooksResponse> {
            override fun onSuccess(response: BooksResponse) {
                // Only the categories are passed on and the rest of BooksResponse is dropped; if
                // no useCaseCallback is set, the result is discarded.
                useCaseCallback?.onSuccess(ResponseValue(response.categories))
            }

            override fun onError(errorType: UseCaseErrorType) {
                useCaseCallback?.onError(errorType)
            }
        }
        rep.getAllBooks(contentsLangType, true, callback)
    }


}
