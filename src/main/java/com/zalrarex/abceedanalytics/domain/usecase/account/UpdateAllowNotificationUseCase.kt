/*
 * Changes only the account's notification permission. It builds an update request that carries
 * only allow_notification and sends it with the stored user id through the repository's Rx call.
 * The updated UserBasicResponse, or a mapped error, goes to the use case callback. Here a missing
 * stored account or user id is reported as an UNKNOWN error.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.entity.api.user.UpdateUserBasicRequest
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

@Deprecated("")
class UpdateAllowNotificationUseCase(
        val rep: AccountRepository
) : UseCase<UpdateAllowNotificationUseCase.RequestValues, UpdateAllowNotificationUseCase.ResponseValue>() {
    class RequestValues(val allowNotification: Boolean) : UseCase.RequestValues
    class ResponseValue(val res: UserBasicResponse) : UseCase.ResponseValue

    /**
     * Collects the subscription from each update call.
     */
    private val disposable = CompositeDisposable()

    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }
        val accountInfo = rep.readSharedUserBasicResponse()
        // A null stored account and a null id both give a null idUser, which leads to the else
        // branch.
        val idUser = accountInfo?.id_user

        if (idUser != null) {
            // Because only allow_notification is named, Kotlin fills every other field with the
            // default declared in UpdateUserBasicRequest.
            val request = UpdateUserBasicRequest(allow_notification = requestValues.allowNotification)
            rep.updateUserBasic(idUser, request).subscribe({
                useCaseCallback?.onSuccess(ResponseValue(it))
            }, {
                useCaseCallback?.onError(UseCaseErrorType.fromThrowable(it))
            }).addTo(disposable)
        }else {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
