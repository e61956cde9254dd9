/*
 * A use case that loads the books of one category. It reads the account's contents language type,
 * asks the book repository for books of that type under the top category and category ids, and
 * relays the repository callback to the use case callback. On success only the books list is
 * passed on.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.search.BooksSearchResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.search.SearchBookInfo
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class FindCategoryBooksUseCase(
    val rep: BookRepository,
    val accountRep: AccountRepository
) : UseCase<FindCategoryBooksUseCase.RequestValues, FindCategoryBooksUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            // The early return keeps the repository from being called without category ids.
            return
        }
        // The language type is read synchronously right before the request, so results follow the
        // account's current setting.
        val type = accountRep.syncGetContentsLangType()
        rep.findCategoryBooks(type, requestValues.id_top_category, requestValues.id_category, object : BasicDataSource.Callback<BooksSearchResponse> {
            override fun onSuccess(response: BooksSearchResponse) {
                useCaseCallback?.onSuccess(ResponseValue(response.books))
            }

            override fun onError(errorType: UseCaseErrorType) {
                // Repository error types are passed through unchanged.
                useCaseCallback?.onError(errorType)
            }
        })
    }

    class RequestValues(val id_top_category: String,
                        val id_category: String
    ) : UseCase.RequestValues

    /**
     * Only the books are kept from BooksSearchResponse.
     */
    class ResponseValue(val books: List<SearchBookInfo>) : UseCase.ResponseValue
}
