/*
 * Declares one Retrofit GET that fetches subscription plans as a cold Observable.
 */
package com.zalrarex.abceedanalytics.data.network

import retrofit2.http.GET
import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.entity.api.v1.subscriptions.SubscriptionPlanResponse

interface SubscriptionApi {

    @GET("v1/subscription_plans")
    fun getSubscriptionPlans(): Observable<SubscriptionPlanResponse>
}
