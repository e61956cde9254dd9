/*
 * Fetches the books in the unlimited listing for the account's contents language. executeUseCase
 * checks the request and reads the language from AccountRepository. It then calls
 * BookRepository.getAllUnlimitedBooks with a callback that keeps only the response's book list on
 * success and forwards errors unchanged.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.search.BooksSearchResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.search.SearchBookInfo
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetAllUnlimitedBookUseCase(
    val rep: BookRepository,
    val accountRep: AccountRepository
) : UseCase<GetAllUnlimitedBookUseCase.RequestValues, GetAllUnlimitedBookUseCase.ResponseValue>() {

    class RequestValues : UseCase.RequestValues

    class ResponseValue(val books: List<SearchBookInfo>) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        // RequestValues carries no fields, yet a null request still ends in UNKNOWN before the
        // language is read or the repository called, so callers must pass an instance.
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }
        val contentsLangType = accountRep.syncGetContentsLangType()

        val callback = object : BasicDataSource.Callback<BooksSearchResponse> {
            override fun onSuccess(response: BooksSearchResponse) {

                // Only the books list reaches the caller; any other fields of the search response
                // are dropped.
                useCaseCallback?.onSuccess(ResponseValue(response.books))
            }

            override fun onError(errorType: UseCaseErrorType) {
                useCaseCallback?.onError(errorType)
            }
        }
        rep.getAllUnlimitedBooks(contentsLangType, callback)
    }


}
