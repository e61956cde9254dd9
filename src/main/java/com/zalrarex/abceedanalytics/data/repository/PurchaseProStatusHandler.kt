/*
 * Consumes a subscription status response by caching it as Moshi JSON in the repository's shared
 * preferences under apiKey. It then stores the same object on repository.status for use in memory.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse

import kotlin.jvm.internal.Lambda

import com.squareup.moshi.JsonAdapter

internal class PurchaseProStatusHandler(
    private val adapter: JsonAdapter<SubscriptionStatusResponse>,
    private val repository: AccountRepository,
    private val apiKey: String
) : Lambda<Unit>(1), Function1<SubscriptionStatusResponse, Unit> {
    override fun invoke(response: SubscriptionStatusResponse) {
        val json = adapter.toJson(response)
        repository.ref.edit().putString(apiKey, json).apply()
        repository.status = response
    }
}
