/*
 * Adds a score history entry for the user. The request data goes to the account repository, and
 * the repository's callback result is passed on to the use case callback, wrapped in a
 * ResponseValue on success.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryAddRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class AddUserScoreHistoryUseCase(val rep: AccountRepository):
    UseCase<AddUserScoreHistoryUseCase.RequestValues, AddUserScoreHistoryUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        // Without request values there is nothing to send, so the callback receives UNKNOWN and
        // the repository is never called.
        val vals = requestValues ?: run {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        rep.addUserScoreHistory(vals.data, object : BasicDataSource.Callback<UserScoreHistoryResponse> {
            override fun onSuccess(response: UserScoreHistoryResponse) {
                useCaseCallback?.onSuccess(ResponseValue(response))
            }

            // Repository error types are forwarded unchanged.
            override fun onError(errorType: UseCaseErrorType) {
                useCaseCallback?.onError(errorType)
            }
        })
    }

    class RequestValues(val data: UserScoreHistoryAddRequestData) : UseCase.RequestValues
    class ResponseValue(val res: UserScoreHistoryResponse) : UseCase.ResponseValue
}
