/*
 * Asks the record repository to send all data for the current user and reports completion to the
 * use-case callback. A null request fails with UNKNOWN, and a missing account or id_user ends the
 * call without any callback.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class SendAllDataUseCase(
    val accountRep: AccountRepository,
    val recordRep: RecordRepository
) : UseCase<SendAllDataUseCase.RequestValues, SendAllDataUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
        } else {
            accountRep.syncGetAccountInfo()?.id_user?.let { id_user ->
                recordRep.sendAllData(id_user, object : BasicDataSource.Callback<Boolean> {
                    // The Boolean result is ignored, so a false value still reports success.
                    override fun onSuccess(response: Boolean) {
                        useCaseCallback?.onSuccess(ResponseValue())
                    }

                    // Errors keep the type the repository gave them.
                    override fun onError(errorType: UseCaseErrorType) {
                        useCaseCallback?.onError(errorType)
                    }
                })
            }
        }
    }

    class RequestValues : UseCase.RequestValues

    class ResponseValue : UseCase.ResponseValue
}
