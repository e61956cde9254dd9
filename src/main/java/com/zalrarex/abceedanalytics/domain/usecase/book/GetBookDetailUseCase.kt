/*
 * Requests a book's detail for a given book and user and delivers it as a ResponseValue, passing
 * repository errors through and reporting a null request as UNKNOWN.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetBookDetailUseCase(val rep: BookRepository): UseCase<GetBookDetailUseCase.RequestValues, GetBookDetailUseCase.ResponseValue>() {
    class RequestValues(val id_book: String, val id_user: String): UseCase.RequestValues
    class ResponseValue(val detail: BookDetailResponse): UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        requestValues?.run {
            // The whole RequestValues object, not its separate fields, is given to the repository,
            // so renaming or removing id_book or id_user changes what getBookDetail receives.
            rep.getBookDetail(this, object : BasicDataSource.Callback<BookDetailResponse>{
                override fun onSuccess(response: BookDetailResponse) {
                    getUseCaseCallback()?.onSuccess(ResponseValue(response))
                }

                override fun onError(errorType: UseCaseErrorType) {
                    getUseCaseCallback()?.onError(errorType)
                }

            })
        } ?: getUseCaseCallback()?.onError(UseCaseErrorType.UNKNOWN)
    }
}
