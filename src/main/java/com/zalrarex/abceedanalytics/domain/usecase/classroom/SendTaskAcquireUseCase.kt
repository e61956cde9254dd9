/*
 * Sends a task acquire request for the signed-in user through the record repository. The user id
 * is the only input, read synchronously from the account repository. The asynchronous send result
 * reaches the use case callback either wrapped in ResponseValue or as the unchanged error type.
 */
package com.zalrarex.abceedanalytics.domain.usecase.classroom

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.common.SendTaskResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

/**
 * 숙제 취득(acquire) 전송 UseCase
 */
class SendTaskAcquireUseCase(
    val rep: AccountRepository,
    val recordRep: RecordRepository
) : UseCase<SendTaskAcquireUseCase.RequestValues, SendTaskAcquireUseCase.ResponseValue>() {

    /**
     * Carries no fields. An instance is still needed, because a null request is rejected with
     * UNKNOWN.
     */
    class RequestValues() : UseCase.RequestValues

    class ResponseValue(val res: SendTaskResponse) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }
        // If the account info or its id_user is null, no request is sent and the callback is not
        // notified.
        rep.syncGetAccountInfo()?.id_user?.let { id_user ->
            recordRep.sendTaskAcquire(
                id_user,
                object : BasicDataSource.Callback<SendTaskResponse> {
                    override fun onSuccess(response: SendTaskResponse) {
                        useCaseCallback?.onSuccess(ResponseValue(response))
                    }

                    override fun onError(errorType: UseCaseErrorType) {
                        useCaseCallback?.onError(errorType)
                    }
                }
            )
        }
    }
}
