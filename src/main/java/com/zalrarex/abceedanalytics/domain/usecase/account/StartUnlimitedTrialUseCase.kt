/*
 * Starts an unlimited trial for the current user from a popup and reports the resulting
 * subscription status through the use-case callback. It passes the request's trial period along
 * with the user id, the stored contents language and the popup id.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class StartUnlimitedTrialUseCase(
    val rep: AccountRepository
) : UseCase<StartUnlimitedTrialUseCase.RequestValues, StartUnlimitedTrialUseCase.ResponseValue>() {

    class RequestValues(val id_popup: String, val unlimited_trial_period: Int) : UseCase.RequestValues

    class ResponseValue(val status: SubscriptionStatusResponse) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        // A null request reports UNKNOWN and returns before any repository read.
        val default = requestValues ?: let {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }
        val account = rep.syncGetAccountInfo()
        val lang = rep.syncGetContentsLangType()

        // The trial is requested only when a stored account with an id_user exists; otherwise the
        // call ends with no callback.
        account?.id_user?.let { idUser ->
            rep.startUnlimitedTrial(idUser, lang, default.id_popup, default.unlimited_trial_period, object : BasicDataSource.Callback<SubscriptionStatusResponse> {
                override fun onSuccess(response: SubscriptionStatusResponse) {
                    useCaseCallback?.onSuccess(ResponseValue(response))
                }

                // Repository errors are forwarded to the use-case callback as they arrive.
                override fun onError(errorType: UseCaseErrorType) {
                    useCaseCallback?.onError(errorType)
                }
            })
        }
    }
}
