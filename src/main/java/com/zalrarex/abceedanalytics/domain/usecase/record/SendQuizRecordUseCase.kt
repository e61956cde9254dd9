/*
 * Sends the quiz record named by id_record for the current user and hands the repository's
 * SendTaskResponse back inside ResponseValue. A null request fails with UNKNOWN. Without an
 * account or id_user, nothing is sent and no callback fires.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.common.SendTaskResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class SendQuizRecordUseCase(
    val accountRep: AccountRepository,
    val recordRep: RecordRepository
) : UseCase<SendQuizRecordUseCase.RequestValues, SendQuizRecordUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
        } else {
            accountRep.syncGetAccountInfo()?.id_user?.let { id_user ->
                recordRep.sendQuizRecord(id_user, requestValues.id_record,
                    object : BasicDataSource.Callback<SendTaskResponse> {
                        override fun onSuccess(response: SendTaskResponse) {
                            // The response is wrapped as received, without any inspection.
                            useCaseCallback?.onSuccess(ResponseValue(response))
                        }

                        // Every repository error is reported as UNKNOWN, and the incoming
                        // errorType is dropped, unlike the action-log use cases.
                        override fun onError(errorType: UseCaseErrorType) {
                            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
                        }
                    })
            }
        }
    }

    /**
     * id_record is forwarded unchanged as the repository's second argument.
     */
    class RequestValues(val id_record: String) : UseCase.RequestValues

    class ResponseValue(
        val response: SendTaskResponse
    ) : UseCase.ResponseValue
}
