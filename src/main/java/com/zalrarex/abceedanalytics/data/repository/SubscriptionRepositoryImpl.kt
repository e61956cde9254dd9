package com.zalrarex.abceedanalytics.data.repository

import b8.o_2

import com.zalrarex.abceedanalytics.data.network.SubscriptionApi
import com.zalrarex.abceedanalytics.domain.entity.api.v1.subscriptions.SubscriptionPlanResponse

class SubscriptionRepositoryImpl(
    private val subscriptionApi: SubscriptionApi
) : SubscriptionRepository {
    /**
     * Returns the API call's result unchanged, with no caching or mapping.
     */
    override fun readSubscriptionPlans(): o_2<SubscriptionPlanResponse> {
        return subscriptionApi.getSubscriptionPlans()
    }
}
