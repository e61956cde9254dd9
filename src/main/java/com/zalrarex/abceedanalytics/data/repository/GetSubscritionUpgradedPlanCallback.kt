/*
 * Relays the subscription upgrade plan reply to BasicDataSource.Callback. A successful reply with
 * a body goes to onSuccess. Otherwise the error body is parsed with the repository's Gson into an
 * ErrorResponse and its message is mapped to a UseCaseErrorType, while a network failure gives
 * UNKNOWN directly.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import com.zalrarex.abceedanalytics.domain.entity.api.common.ErrorResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionUpgradePlanResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

internal class GetSubscritionUpgradedPlanCallback(
    private val callback: BasicDataSource.Callback<SubscriptionUpgradePlanResponse>,
    private val repository: AccountRepository
) : Callback<SubscriptionUpgradePlanResponse> {
    override fun onFailure(call: Call<SubscriptionUpgradePlanResponse>, t: Throwable) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(
        call: Call<SubscriptionUpgradePlanResponse>,
        response: Response<SubscriptionUpgradePlanResponse>
    ) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            callback.onSuccess(body)
        } else {
            // A missing, empty or malformed error body makes this block throw, so the catch
            // reports UNKNOWN instead of letting the exception leave the Retrofit callback.
            try {
                val errorResponse = repository.gson.fromJson(
                    response.errorBody()?.charStream(), ErrorResponse::class.java
                )
                callback.onError(UseCaseErrorType.getErrorType(errorResponse.message))
            } catch (e: Exception) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }
        }
    }
}
