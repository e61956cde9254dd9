/*
 * Sends memos for the current account through RecordRepository and relays the result to the
 * UseCase callback. It follows the same steps as the other memo use cases: check the request,
 * resolve the user id, call the repository, then wrap a success in ResponseValue or pass the error
 * type through. The callback is looked up when the result arrives.
 */
package com.zalrarex.abceedanalytics.domain.usecase.memo

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class SendMemoUseCase(val rep: RecordRepository, val accountRep: AccountRepository) :
    UseCase<SendMemoUseCase.RequestValues, SendMemoUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        // A null request reports UNKNOWN and stops before the account is read.
        requestValues ?: let { useCaseCallback?.onError(UseCaseErrorType.UNKNOWN); return }
        // Without an account or user id it returns without reporting success or error.
        val idUser = accountRep.syncGetAccountInfo()?.id_user ?: return

        rep.sendMemo(
            idUser,
            object : BasicDataSource.Callback<SimpleResult> {
                override fun onSuccess(response: SimpleResult) {
                    useCaseCallback?.onSuccess(SendMemoUseCase.ResponseValue(response))
                }

                override fun onError(errorType: UseCaseErrorType) {
                    useCaseCallback?.onError(errorType)
                }
            }
        )
    }

    /**
     * Has no fields; only its presence is checked.
     */
    class RequestValues : UseCase.RequestValues

    class ResponseValue(val res: SimpleResult) : UseCase.ResponseValue
}
