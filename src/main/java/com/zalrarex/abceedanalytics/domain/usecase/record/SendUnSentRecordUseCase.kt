/*
 * Asks the record repository to send the current user's unsent records and reports completion to
 * the use-case callback. A null request fails with UNKNOWN. Without an account or id_user, no
 * request is made and no callback fires.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class SendUnSentRecordUseCase(
    val accountRep: AccountRepository,
    val recordRep: RecordRepository
) : UseCase<SendUnSentRecordUseCase.RequestValues, SendUnSentRecordUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
        } else {
            accountRep.syncGetAccountInfo()?.id_user?.let { id_user ->
                recordRep.sendUnSentRecord(id_user, object : BasicDataSource.Callback<Boolean> {
                    // The Boolean result is ignored, so any success callback reports success.
                    override fun onSuccess(response: Boolean) {
                        useCaseCallback?.onSuccess(ResponseValue())
                    }

                    // Errors collapse to UNKNOWN, and the repository's type is dropped.
                    override fun onError(errorType: UseCaseErrorType) {
                        useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
                    }
                })
            }
        }
    }

    class RequestValues : UseCase.RequestValues

    class ResponseValue : UseCase.ResponseValue
}
