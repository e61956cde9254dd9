/*
 * Sends an acquire record for the current user through an Rx stream from the record repository,
 * and maps the stream's outcome to the use-case callback. executeUseCase reads the account
 * synchronously, subscribes to the stream, and adds the subscription to a composite this class
 * owns.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class SendAcquireUseCase(
    val accountRep: AccountRepository,
    val recordRep: RecordRepository
) : UseCase<SendAcquireUseCase.RequestValues, SendAcquireUseCase.ResponseValue>() {

    /**
     * Collects the subscription made by each send.
     */
    private val disposables = CompositeDisposable()

    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
        } else {
            // Without an account or id_user, nothing is sent and no callback fires.
            accountRep.syncGetAccountInfo()?.id_user?.let { id_user ->
                recordRep.sendAcquire(id_user)
                    .subscribe({
                        useCaseCallback?.onSuccess(ResponseValue())
                    }, {
                        // Any stream error becomes UNKNOWN, and the throwable is not passed on.
                        useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
                    })
                    .addTo(disposables)
            }
        }
    }

    class RequestValues : UseCase.RequestValues

    class ResponseValue : UseCase.ResponseValue
}
