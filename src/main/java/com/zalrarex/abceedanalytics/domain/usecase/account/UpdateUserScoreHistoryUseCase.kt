/*
 * Sends a score-history update to the account repository and passes the outcome to the use case
 * callback. A null request reports UNKNOWN at once. Otherwise a success response is wrapped in
 * ResponseValue, and the repository's error type is forwarded unchanged. Every call is null-safe
 * on the callback, so results are dropped when none is set.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryUpdateRequestData
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class UpdateUserScoreHistoryUseCase(val rep: AccountRepository) : UseCase<UpdateUserScoreHistoryUseCase.RequestValues, UpdateUserScoreHistoryUseCase.ResponseValue>() {
    override fun executeUseCase(requestValues: RequestValues?) {
        // Without request data there is nothing to send, so the repository is never called.
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        rep.updateUserScoreHistory(requestValues.data, object : BasicDataSource.Callback<UserScoreHistoryResponse> {
            override fun onSuccess(response: UserScoreHistoryResponse) {
                useCaseCallback?.onSuccess(ResponseValue(response))
            }

            override fun onError(errorType: UseCaseErrorType) {
                useCaseCallback?.onError(errorType)
            }
        })
    }

    class RequestValues(val data: UserScoreHistoryUpdateRequestData) : UseCase.RequestValues
    class ResponseValue(val res: UserScoreHistoryResponse) : UseCase.ResponseValue
}
