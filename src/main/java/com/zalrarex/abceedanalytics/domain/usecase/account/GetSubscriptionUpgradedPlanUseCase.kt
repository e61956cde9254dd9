/*
 * Fetches the subscription upgrade plan for the signed-in account. The user id is read
 * synchronously from AccountRepository and then passed to an asynchronous repository request. That
 * request's result is wrapped in ResponseValue on success, or its error type is forwarded, through
 * the useCaseCallback inherited from UseCase.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionUpgradePlanResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetSubscriptionUpgradedPlanUseCase(val rep: AccountRepository): UseCase<GetSubscriptionUpgradedPlanUseCase.RequestValues, GetSubscriptionUpgradedPlanUseCase.ResponseValue>() {
    class RequestValues: UseCase.RequestValues {}
    class ResponseValue(val res: SubscriptionUpgradePlanResponse): UseCase.ResponseValue {}
    /**
     * A null requestValues is reported as UNKNOWN. The request object carries no fields, so only
     * its presence gates execution.
     */
    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues != null) {
            val info = rep.syncGetAccountInfo()
            val id_user = info?.id_user
            // The remote call is made only when both the account info and its id_user are
            // non-null.
            if (id_user != null) {
                rep.getSubscritionUpgradedPlan(id_user, object: BasicDataSource.Callback<SubscriptionUpgradePlanResponse>{
                    override fun onSuccess(response: SubscriptionUpgradePlanResponse) {
                        useCaseCallback?.onSuccess(ResponseValue(response))
                    }
                    override fun onError(errorType: UseCaseErrorType) {
                        useCaseCallback?.onError(errorType)
                    }
                })
            }
        } else {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
