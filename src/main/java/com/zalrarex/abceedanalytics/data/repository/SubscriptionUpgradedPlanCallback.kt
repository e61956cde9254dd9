/*
 * Maps the Retrofit result of a plan-upgrade request onto BasicDataSource.Callback. On an
 * unsuccessful HTTP response it parses the error body with the repository's Gson, so the caller
 * can get a specific error type instead of a generic one.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.common.ErrorResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionUpgradePlanResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubscriptionUpgradedPlanCallback(
    private val callback: BasicDataSource.Callback<SubscriptionUpgradePlanResponse>,
    private val repository: AccountRepository
) : Callback<SubscriptionUpgradePlanResponse> {

    override fun onResponse(
        call: Call<SubscriptionUpgradePlanResponse>,
        response: Response<SubscriptionUpgradePlanResponse>
    ) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            callback.onSuccess(body)
        } else {
            try {
                // The error body is parsed as ErrorResponse and its message mapped by
                // getErrorType. A 2xx reply with no body also reaches this branch with a null
                // errorBody. That case, unreadable JSON or a null parse result makes this throw,
                // and the catch falls back to UNKNOWN.
                val errorResponse = repository.gson.fromJson(
                    response.errorBody()?.charStream(),
                    ErrorResponse::class.java
                )
                callback.onError(UseCaseErrorType.getErrorType(errorResponse.message))
            } catch (exception: Exception) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }
        }
    }

    override fun onFailure(
        call: Call<SubscriptionUpgradePlanResponse>,
        t: Throwable
    ) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }
}
