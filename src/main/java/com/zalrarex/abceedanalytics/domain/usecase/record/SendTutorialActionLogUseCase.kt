/*
 * Sends an action log tagged with the tutorial token, using the same recordRep.sendActionLog call
 * as SendActionLogUseCase but with different arguments. Only the action type comes from the
 * request; the token, the user id and an empty string fill the rest.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.value.UserActionType

class SendTutorialActionLogUseCase(
    val accountRep: AccountRepository,
    val recordRep: RecordRepository
) : UseCase<SendTutorialActionLogUseCase.RequestValues, SendTutorialActionLogUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
        } else {
            // A missing account or id_user becomes an empty string, so the log is still sent.
            val id_user = accountRep.syncGetAccountInfo()?.id_user ?: ""

            recordRep.sendActionLog(
                accountRep.getTutorialToken(), id_user, "",
                requestValues.action_type,
                object : BasicDataSource.Callback<SimpleResult> {
                    override fun onSuccess(response: SimpleResult) {
                        useCaseCallback?.onSuccess(ResponseValue())
                    }

                    override fun onError(errorType: UseCaseErrorType) {
                        useCaseCallback?.onError(errorType)
                    }
                }
            )
        }
    }

    class RequestValues(
        val action_type: UserActionType
    ) : UseCase.RequestValues

    class ResponseValue : UseCase.ResponseValue
}
