/*
 * Reports whether a trial has expired. It reads the account info and contents language type, then
 * subscribes to readSubscriptionUsingPlan and compares that result with the status from
 * syncGetSubscriptionStatus. The unlimited trial is checked before the regular one, and the
 * outcome, or an UNKNOWN error, goes to useCaseCallback.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.entity.api.common.ExpiredResult
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.SubscriptionPurchaseType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class CheckSubscriptionTrialEndedUseCase(private val rep: AccountRepository)
    : UseCase<CheckSubscriptionTrialEndedUseCase.RequestValues, CheckSubscriptionTrialEndedUseCase.ResponseValue>() {

    /**
     * Holds the subscription made in executeUseCase.
     */
    private val disposables = CompositeDisposable()

    class RequestValues: UseCase.RequestValues
    class ResponseValue(val isExpired: Boolean, val isUnlimited: Boolean): UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        val info = rep.syncGetAccountInfo()
        val type = rep.syncGetContentsLangType()
        // If there is no account id, the method returns and neither callback is called.
        val uuid = info?.id_user ?: return

        rep.readSubscriptionUsingPlan(uuid, type)
            .subscribe({ res ->
                val response = rep.syncGetSubscriptionStatus()

                // A null is_expired counts as not expired, so only an explicit true excludes the
                // trial.
                val inTrial = response.purchase_type == SubscriptionPurchaseType.TRIAL.rawValue
                        && response.is_expired != true

                val inTrialUnlimited = (response.unlimited_purchase_type
                        == SubscriptionPurchaseType.TRIAL.rawValue)
                        && response.unlimited_is_expired != true

                // Expiry is reported only when the status says the trial is still running but res
                // says it has ended. For example, status unlimited TRIAL with unlimited_is_expired
                // false, and res unlimited_is_expired true, gives (true, true). If both sides say
                // expired, the result is (false, false).
                val expired = if (inTrialUnlimited && res.unlimited_is_expired == true) {
                    ExpiredResult(isExpired = true, isUnlimited = true)
                } else if (inTrial && res.is_expired == true) {
                    ExpiredResult(isExpired = true, isUnlimited = false)
                } else ExpiredResult(false, false)

                useCaseCallback?.onSuccess(ResponseValue(expired.isExpired, expired.isUnlimited))
            }, {
                // Any error from the stream is reported as UNKNOWN, whatever its cause.
                useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            }).let { it.addTo(disposables) }
    }
}
