/*
 * Fetches the subscription plan currently in use by the signed-in account. It first does a
 * synchronous account lookup for id_user, then makes an asynchronous repository call. On success
 * the response is wrapped in ResponseValue, and any UseCaseErrorType is passed through unchanged
 * to the inherited useCaseCallback.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionUsingPlanResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetSubscriptionUsingPlanUseCase(val rep: AccountRepository): UseCase<GetSubscriptionUsingPlanUseCase.RequestValues, GetSubscriptionUsingPlanUseCase.ResponseValue>() {
    class RequestValues: UseCase.RequestValues {}
    class ResponseValue(val res: SubscriptionUsingPlanResponse): UseCase.ResponseValue {}
    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues != null) {
            val info = rep.syncGetAccountInfo()
            // The safe calls make id_user null when syncGetAccountInfo returns no account, and in
            // that case the request is skipped.
            val id_user = info?.id_user
            if (id_user != null) {
                rep.getSubscritionUsingPlan(id_user, object: BasicDataSource.Callback<SubscriptionUsingPlanResponse>{
                    override fun onSuccess(response: SubscriptionUsingPlanResponse) {
                        // useCaseCallback is read with a safe call, so a result that arrives while
                        // no callback is set is dropped.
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
