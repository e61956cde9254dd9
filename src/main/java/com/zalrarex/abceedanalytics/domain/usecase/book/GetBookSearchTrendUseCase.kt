/*
 * Fetches search trends for the account's contents language and reports only the trends list to
 * the caller. The language type is read synchronously from the account repository before the
 * request, and repository errors are forwarded unchanged.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.trend.BooksSearchTrendResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.trend.SearchTrend
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetBookSearchTrendUseCase(
    val rep: BookRepository,
    val accountRep: AccountRepository
): UseCase<GetBookSearchTrendUseCase.RequestValues, GetBookSearchTrendUseCase.ResponseValue>() {
    class RequestValues: UseCase.RequestValues
    class ResponseValue(val trends: List<SearchTrend>): UseCase.ResponseValue

    /**
     * requestValues is never read, so a null request still triggers the fetch instead of the
     * UNKNOWN error the other book use cases raise.
     */
    override fun executeUseCase(requestValues: RequestValues?) {
        accountRep.syncGetContentsLangType().let { type ->
            rep.getSearchTrend(type, object : BasicDataSource.Callback<BooksSearchTrendResponse>{
                override fun onSuccess(response: BooksSearchTrendResponse) {
                    // Only response.trends is kept; anything else in the response is dropped here.
                    getUseCaseCallback()?.onSuccess(ResponseValue(response.trends))
                }

                override fun onError(errorType: UseCaseErrorType) {
                    getUseCaseCallback()?.onError(errorType)
                }

            })
        }
    }
}
