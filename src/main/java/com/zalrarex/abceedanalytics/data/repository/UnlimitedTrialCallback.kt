/*
 * Follows the same steps as SubscriptionTrialCallback. It persists the Moshi JSON under apiKey,
 * sets repository.status, and then calls onSuccess; any failure becomes UNKNOWN. Here the write
 * goes through the core-ktx edit block. The constructor takes the callback before apiKey, which is
 * the reverse order of SubscriptionTrialCallback.
 */
package com.zalrarex.abceedanalytics.data.repository

import androidx.core.content.edit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.squareup.moshi.JsonAdapter

class UnlimitedTrialCallback(
    private val adapter: JsonAdapter<SubscriptionStatusResponse>,
    private val repository: AccountRepository,
    private val callback: BasicDataSource.Callback<SubscriptionStatusResponse>,
    private val apiKey: String,
) : Callback<SubscriptionStatusResponse> {
    override fun onFailure(call: Call<SubscriptionStatusResponse>, t: Throwable) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<SubscriptionStatusResponse>, response: Response<SubscriptionStatusResponse>) {
        val body = response.body()
        // Both a failed status and a missing body end here, with the error body ignored.
        if (!response.isSuccessful || body == null) {
            callback.onError(UseCaseErrorType.UNKNOWN)
            return
        }
        val json = adapter.toJson(body)
        repository.ref.edit {
            putString(apiKey, json)
            apply()
        }
        repository.status = body
        callback.onSuccess(body)
    }
}
