/*
 * Searches books by query text in the account's contents language and passes the book list to the
 * use case callback. Repository errors are forwarded unchanged. Both outcomes go through
 * useCaseCallback, so nothing is delivered while it is null.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.search.BooksSearchResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.search.SearchBookInfo
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class SearchBookUseCase(
    val rep: BookRepository,
    val accountRep: AccountRepository
) : UseCase<SearchBookUseCase.RequestValues, SearchBookUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        // A null request reports UNKNOWN and makes no repository call.
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        // The language is read synchronously before every search, so a changed setting applies
        // from the next call.
        val lang = accountRep.syncGetContentsLangType()
        rep.searchBooks(q = requestValues.q, langType = lang, object :
            BasicDataSource.Callback<BooksSearchResponse> {
            override fun onSuccess(response: BooksSearchResponse) {
                // Only the books list is passed on, and the other response fields are dropped.
                useCaseCallback?.onSuccess(ResponseValue(response.books))
            }

            override fun onError(errorType: UseCaseErrorType) {
                useCaseCallback?.onError(errorType)
            }
        })
    }

    class RequestValues(val q: String) : UseCase.RequestValues

    class ResponseValue(val books: List<SearchBookInfo>) : UseCase.ResponseValue
}
