/*
 * Handles the Retrofit reply to a subscription-trial request. On a successful response with a
 * body, it saves the status as JSON in the repository's ref under apiKey, sets repository.status
 * and only then notifies the callback. Any other outcome reports UNKNOWN without touching stored
 * state.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.squareup.moshi.JsonAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StartSubscriptionTrialCallback(
    private val adapter: JsonAdapter<SubscriptionStatusResponse>,
    private val repository: AccountRepository,
    private val apiKey: String,
    private val callback: BasicDataSource.Callback<SubscriptionStatusResponse>
) : Callback<SubscriptionStatusResponse> {

    override fun onResponse(
        call: Call<SubscriptionStatusResponse>,
        response: Response<SubscriptionStatusResponse>
    ) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            val json = adapter.toJson(body)
            repository.ref.edit().putString(apiKey, json).apply()
            repository.status = body
            // Called last so that code reacting to onSuccess already sees the new
            // repository.status.
            callback.onSuccess(body)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }

    override fun onFailure(
        call: Call<SubscriptionStatusResponse>,
        t: Throwable
    ) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }
}
