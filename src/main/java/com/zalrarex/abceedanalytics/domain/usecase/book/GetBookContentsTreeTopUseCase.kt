/*
 * Loads the top level of a test's contents tree and hands it to the use case callback wrapped in
 * ResponseValue. With fromCache set it asks the repository's cache first, and on a cache error it
 * makes the remote request with id_test. Otherwise it goes straight to the remote request.
 * Repository errors reach the caller unchanged, and a null request is reported as UNKNOWN.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.tree.BooksContentsTreeTopResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetBookContentsTreeTopUseCase(val rep: BookRepository): UseCase<GetBookContentsTreeTopUseCase.RequestValue, GetBookContentsTreeTopUseCase.ResponseValue>() {
    class RequestValue(val id_test: String, val fromCache: Boolean = false): UseCase.RequestValues
    class ResponseValue(val response: BooksContentsTreeTopResponse): UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValue?) {
        requestValues?.run {
            // One forwarder serves the remote request on both the direct path and the cache
            // fallback, so either way success and failure reach the caller in the same form.
            val callback = object : BasicDataSource.Callback<BooksContentsTreeTopResponse> {
                override fun onSuccess(response: BooksContentsTreeTopResponse) {
                    getUseCaseCallback()?.onSuccess(ResponseValue(response))
                }

                override fun onError(errorType: UseCaseErrorType) {
                    getUseCaseCallback()?.onError(errorType)
                }
            }

            if (fromCache) {
                // Falls back to the remote tree when the cached one can't be read
                rep.getBooksContentsTreeTopCache(object : BasicDataSource.Callback<BooksContentsTreeTopResponse> {
                    override fun onSuccess(response: BooksContentsTreeTopResponse) {
                        getUseCaseCallback()?.onSuccess(ResponseValue(response))
                    }

                    // The cache error is dropped, so the caller sees only the outcome of the
                    // remote request; the cache call itself takes no id, and id_test is used only
                    // on this remote path.
                    override fun onError(errorType: UseCaseErrorType) {
                        rep.getBooksContentsTreeTop(id_test, callback)
                    }
                })
            } else {
                rep.getBooksContentsTreeTop(id_test, callback)
            }
        } ?: getUseCaseCallback()?.onError(UseCaseErrorType.UNKNOWN)
    }
}
