/*
 * Sends an action log for the current user with a test id, a solve type and an action type, then
 * relays the repository callback to the use-case callback. A missing account or id_user does not
 * stop the call, because an empty string is sent as the user id. So every non-null request reaches
 * the repository, unlike SendAcquireUseCase.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.value.UserActionType

class SendActionLogUseCase(
    val accountRep: AccountRepository,
    val recordRep: RecordRepository
) : UseCase<SendActionLogUseCase.RequestValues, SendActionLogUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
        } else {
            val id_user = accountRep.syncGetAccountInfo()?.id_user ?: ""

            recordRep.sendActionLog(
                id_user, requestValues.id_test, requestValues.name_solve_type,
                requestValues.action_type,
                object : BasicDataSource.Callback<SimpleResult> {
                    // The SimpleResult is discarded, and success carries an empty ResponseValue.
                    override fun onSuccess(response: SimpleResult) {
                        useCaseCallback?.onSuccess(ResponseValue())
                    }

                    // The repository's error type is passed through unchanged, not collapsed to
                    // UNKNOWN.
                    override fun onError(errorType: UseCaseErrorType) {
                        useCaseCallback?.onError(errorType)
                    }
                }
            )
        }
    }

    class RequestValues(
        val id_test: String,
        val name_solve_type: String,
        val action_type: UserActionType
    ) : UseCase.RequestValues

    class ResponseValue : UseCase.ResponseValue
}
