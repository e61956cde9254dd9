/*
 * Handles the Retrofit reply for a subscription status request. On success it serializes the body
 * with the Moshi adapter and writes that JSON into repository.ref under apiKey. It then stores the
 * body as repository.status and finally hands it to the callback, so the callback sees the
 * persisted and in-memory state already updated. Every failure is reported as UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.squareup.moshi.JsonAdapter

class SubscriptionTrialCallback(
    private val adapter: JsonAdapter<SubscriptionStatusResponse>,
    private val repository: AccountRepository,
    private val apiKey: String,
    private val callback: BasicDataSource.Callback<SubscriptionStatusResponse>,
) : Callback<SubscriptionStatusResponse> {
    override fun onFailure(call: Call<SubscriptionStatusResponse>, t: Throwable) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<SubscriptionStatusResponse>, response: Response<SubscriptionStatusResponse>) {
        val body = response.body()
        // A non-2xx reply and a 2xx reply with no body are treated alike. The error body is never
        // read.
        if (!response.isSuccessful || body == null) {
            callback.onError(UseCaseErrorType.UNKNOWN)
            return
        }
        val json = adapter.toJson(body)
        repository.ref.edit().putString(apiKey, json).apply()
        repository.status = body
        callback.onSuccess(body)
    }
}
