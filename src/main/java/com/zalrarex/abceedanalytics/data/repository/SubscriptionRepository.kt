package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable

import com.zalrarex.abceedanalytics.domain.entity.api.v1.subscriptions.SubscriptionPlanResponse

interface SubscriptionRepository {
    /**
     * Supplies the available subscription plans, wrapped in Observable.
     */
    fun readSubscriptionPlans(): Observable<SubscriptionPlanResponse>
}
