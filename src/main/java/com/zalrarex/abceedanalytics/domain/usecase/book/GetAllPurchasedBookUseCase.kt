/*
 * Looks up the books purchased by a given user. The caller supplies the user id in RequestValue.
 * executeUseCase rejects a null request with UNKNOWN and logs via LogUtils.TAG. It then passes the
 * id to BookRepository.getAllPurchasedBooks and wraps the whole search response in ResponseValue,
 * while errors are forwarded unchanged.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.search.BooksSearchResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.utils.LogUtils

class GetAllPurchasedBookUseCase(
        val rep: BookRepository,
        val accountRep: AccountRepository
) : UseCase<GetAllPurchasedBookUseCase.RequestValue, GetAllPurchasedBookUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValue?) {
        // Returning here means no repository call is made without a user id to send.
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }
        LogUtils.TAG(this@GetAllPurchasedBookUseCase)

        val callback = object : BasicDataSource.Callback<BooksSearchResponse> {
            override fun onSuccess(response: BooksSearchResponse) {
                // The full BooksSearchResponse is handed on, not just its book list as in
                // GetAllUnlimitedBookUseCase.
                useCaseCallback?.onSuccess(ResponseValue(response))
            }

            override fun onError(errorType: UseCaseErrorType) {
                useCaseCallback?.onError(errorType)
            }
        }
        rep.getAllPurchasedBooks(requestValues.id_user, callback)
    }

    /**
     * id_user goes to the repository as given; nothing here checks it for being empty.
     */
    class RequestValue(val id_user: String) : UseCase.RequestValues

    class ResponseValue(val searchResponse: BooksSearchResponse) : UseCase.ResponseValue
}
