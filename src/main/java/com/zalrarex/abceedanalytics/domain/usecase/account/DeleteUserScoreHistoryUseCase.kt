/*
 * Deletes user score history through the account repository and passes the outcome to
 * useCaseCallback. A null request is reported at once as UNKNOWN. Otherwise the repository
 * callback wraps a success response in a ResponseValue and passes an error type through unchanged.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryDeleteRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class DeleteUserScoreHistoryUseCase(private val rep: AccountRepository)
    : UseCase<DeleteUserScoreHistoryUseCase.RequestValues, DeleteUserScoreHistoryUseCase.ResponseValue>() {

    class RequestValues(val data: UserScoreHistoryDeleteRequestData): UseCase.RequestValues
    class ResponseValue(val res: UserScoreHistoryResponse): UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        // Reporting the error and returning here lets requestValues be smart-cast to non-null
        // below.
        requestValues ?: run {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        rep.deleteUserScoreHistory(requestValues.data, object : BasicDataSource.Callback<UserScoreHistoryResponse> {
            override fun onSuccess(response: UserScoreHistoryResponse) {
                // useCaseCallback is read when the repository answers, so a callback replaced in
                // the meantime gets the result.
                useCaseCallback?.onSuccess(ResponseValue(response))
            }

            override fun onError(errorType: UseCaseErrorType) {
                useCaseCallback?.onError(errorType = errorType)
            }
        })
    }
}
