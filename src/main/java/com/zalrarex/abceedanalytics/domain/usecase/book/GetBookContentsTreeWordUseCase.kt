/*
 * Fetches the word-level contents tree for one tree id and passes it on as a ResponseValue,
 * forwarding any repository error type as is; a null request is reported as UNKNOWN without
 * touching the repository.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.tree.BooksContentsTreeWordResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetBookContentsTreeWordUseCase(val rep: BookRepository): UseCase<GetBookContentsTreeWordUseCase.RequestValue, GetBookContentsTreeWordUseCase.ResponseValue>() {
    class RequestValue(val id_tree: String): UseCase.RequestValues
    class ResponseValue(val response: BooksContentsTreeWordResponse): UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValue?) {
        requestValues?.run {
            rep.getBooksContentsTreeWord(id_tree, object : BasicDataSource.Callback<BooksContentsTreeWordResponse>{
                override fun onSuccess(response: BooksContentsTreeWordResponse) {
                    getUseCaseCallback()?.onSuccess(ResponseValue(response))
                }

                // The error type from the repository is passed through unchanged, so callers get
                // the same UseCaseErrorType values the data layer produces.
                override fun onError(errorType: UseCaseErrorType) {
                    getUseCaseCallback()?.onError(errorType)
                }

            })
        } ?: getUseCaseCallback()?.onError(UseCaseErrorType.UNKNOWN)
    }
}
