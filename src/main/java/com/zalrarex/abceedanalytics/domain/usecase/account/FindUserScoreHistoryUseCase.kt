/*
 * Fetches the score history for a date range by passing the range straight to the repository. The
 * repository's result is then handed to the use case callback. Unlike the other account lookups
 * here, no account info is read and no user id is passed.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.DateRangeType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class FindUserScoreHistoryUseCase(val rep: AccountRepository)
    : UseCase<FindUserScoreHistoryUseCase.RequestValues,
        FindUserScoreHistoryUseCase.ResponseValue>() {

    class RequestValues(
            val range: DateRangeType
    ) : UseCase.RequestValues

    class ResponseValue(
            val res: UserScoreHistoryResponse
    ) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        // A null request gives an UNKNOWN error and returns before the repository is called.
        requestValues ?: run {
            getUseCaseCallback()?.onError(UseCaseErrorType.UNKNOWN)
            return
        }
        rep.findUserScoreHistory(requestValues.range, object : BasicDataSource.Callback<UserScoreHistoryResponse> {
            // The response is wrapped in ResponseValue unchanged. It is delivered only if a use
            // case callback is set at that moment.
            override fun onSuccess(response: UserScoreHistoryResponse) {
                getUseCaseCallback()?.onSuccess(
                        ResponseValue(response)
                )
            }

            // Error types from the repository are passed on as received.
            override fun onError(errorType: UseCaseErrorType) {
                getUseCaseCallback()?.onError(errorType)
            }
        })
    }
}
