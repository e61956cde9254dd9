/*
 * Implements SubscriptionRepository by returning the Observable from
 * SubscriptionApi.getSubscriptionPlans() unchanged, with no caching, mapping or thread switching,
 * so callers choose schedulers and error handling.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable

import com.zalrarex.abceedanalytics.data.network.SubscriptionApi
import com.zalrarex.abceedanalytics.domain.entity.api.v1.subscriptions.SubscriptionPlanResponse

class SubscriptionRepositoryImpl(
    private val subscriptionApi: SubscriptionApi
) : SubscriptionRepository {
    override fun readSubscriptionPlans(): Observable<SubscriptionPlanResponse> {
        return subscriptionApi.getSubscriptionPlans()
    }
}
