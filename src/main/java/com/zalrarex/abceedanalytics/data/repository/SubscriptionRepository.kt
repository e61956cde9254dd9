package com.zalrarex.abceedanalytics.data.repository

import b8.o_2

import com.zalrarex.abceedanalytics.domain.entity.api.v1.subscriptions.SubscriptionPlanResponse

interface SubscriptionRepository {
    /**
     * Supplies the available subscription plans, wrapped in o_2.
     */
    fun readSubscriptionPlans(): o_2<SubscriptionPlanResponse>
}
