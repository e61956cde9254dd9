/*
 * Function object that stores a subscription status response in two places: as Moshi-produced JSON
 * in the repository's ref under apiKey, and as the in-memory repository.status value.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.squareup.moshi.JsonAdapter

// Persist the subscription status and keep it on the repository.
internal class PurchaseProStatusSaver(
    private val adapter: JsonAdapter<SubscriptionStatusResponse>,
    private val repository: AccountRepository,
    private val apiKey: String
) : (SubscriptionStatusResponse) -> Unit {
    override fun invoke(response: SubscriptionStatusResponse) {
        val json = adapter.toJson(response)
        repository.ref.edit().putString(apiKey, json).apply()
        repository.status = response
    }
}
