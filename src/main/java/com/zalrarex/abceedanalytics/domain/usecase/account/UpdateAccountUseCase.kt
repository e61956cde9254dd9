/*
 * Sends an update of the user's basic profile. It fills an update request from the registration
 * fields in the request, but keeps the notification setting already stored for the account. It
 * then calls the repository's updateUserBasic with the stored user id and subscribes to the
 * returned Rx stream. The response or a mapped error type goes to the use case callback, and each
 * subscription is added to a CompositeDisposable held by the instance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.entity.api.user.FullRegisterInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.UpdateUserBasicRequest
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

@Deprecated("")
class UpdateAccountUseCase(
        val rep: AccountRepository
) : UseCase<UpdateAccountUseCase.RequestValues, UpdateAccountUseCase.ResponseValue>() {
    class RequestValues(val info: FullRegisterInfo) : UseCase.RequestValues
    class ResponseValue(val info: UserBasicResponse) : UseCase.ResponseValue

    /**
     * Collects the subscription made by each executeUseCase call.
     */
    private val disposables = CompositeDisposable()
    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }
        val accountInfo = rep.readSharedUserBasicResponse() ?: return
        val idUser = accountInfo.id_user ?: return

        // allow_notification comes from the stored response, not the request, so this update keeps
        // the current notification choice while the other fields come from FullRegisterInfo.
        val req = UpdateUserBasicRequest(
                name = requestValues.info.name_user,
                email = requestValues.info.email,
                password = requestValues.info.password,
                now_score = requestValues.info.now_score,
                target_score = requestValues.info.target_score,
                allow_campaign = requestValues.info.allowCampaign,
                allow_notification = accountInfo.allow_notification
        )
        rep.updateUserBasic(idUser, req).subscribe({
            useCaseCallback?.onSuccess(ResponseValue(it))
        }, {
            // fromThrowable maps the stream's throwable to a UseCaseErrorType, so callers get the
            // same error type as from callback-based use cases.
            useCaseCallback?.onError(UseCaseErrorType.fromThrowable(it))
        }).addTo(disposables)
    }
}
