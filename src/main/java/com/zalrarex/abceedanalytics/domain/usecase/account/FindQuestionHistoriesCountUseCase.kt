/*
 * Fetches the question history count for the user from syncGetAccountInfo. It rejects a null
 * request with UNKNOWN, then writes the account's id_user into the caller's request object. It
 * then asks the repository and forwards either a ResponseValue or the unchanged error type to
 * useCaseCallback.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserQuestionHistoryRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserQuestionHistoryResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class FindQuestionHistoriesCountUseCase(private val rep: AccountRepository)
    : UseCase<FindQuestionHistoriesCountUseCase.RequestValues, FindQuestionHistoriesCountUseCase.ResponseValue>() {

    class RequestValues(val req: UserQuestionHistoryRequestData): UseCase.RequestValues
    class ResponseValue(val res: UserQuestionHistoryResponse): UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        requestValues ?: run {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        val info = rep.syncGetAccountInfo()

        // This changes the caller's own request object. If there is no account info or id, the
        // method returns without a word and neither callback fires.
        requestValues.req.id_user = info?.id_user ?: return

        // The request sent here must already hold the id set above, so this call has to stay after
        // that assignment.
        rep.findQuestionHistoryCount(requestValues.req, object : BasicDataSource.Callback<UserQuestionHistoryResponse> {
            override fun onSuccess(response: UserQuestionHistoryResponse) {
                useCaseCallback?.onSuccess(ResponseValue(response))
            }

            override fun onError(errorType: UseCaseErrorType) {
                useCaseCallback?.onError(errorType = errorType)
            }
        })
    }
}
