/*
 * Asks the book repository whether a book and its tests have been updated. The user id and whether
 * the account has an email are read synchronously from the account repository and sent along with
 * the request. A null request or a missing user id reports UNKNOWN. Otherwise the repository's
 * Boolean is wrapped in ResponseValue, and its errors are forwarded.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetUpdatedStatusUseCase(val rep: BookRepository, val accountRep: AccountRepository)
    : UseCase<GetUpdatedStatusUseCase.RequestValues, GetUpdatedStatusUseCase.ResponseValue>() {
    class RequestValues(
        val id_book: String,
        val id_test_list: List<String>
    ) : UseCase.RequestValues
    class ResponseValue(val isUpdated: Boolean) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        if(requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
        } else {
            val info = accountRep.syncGetAccountInfo()
            // This is false when the account info is null, when its email is null, or when the
            // email is empty.
            val hasEmail = !info?.email.isNullOrEmpty()
            // When id_user is null, the error is sent here and the let block below is skipped, so
            // the repository is never called.
            if (info?.id_user == null) useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            info?.id_user?.let {
                rep.getUpdatedStatus(it, requestValues.id_book, requestValues.id_test_list, hasEmail, object : BasicDataSource.Callback<Boolean> {
                    override fun onSuccess(response: Boolean) {
                        useCaseCallback?.onSuccess(ResponseValue(response))
                    }

                    override fun onError(errorType: UseCaseErrorType) {
                        useCaseCallback?.onError(errorType)
                    }
                })
            }
        }
    }
}
