/*
 * Passes the reply for the subscription using plan to BasicDataSource.Callback. A successful reply
 * with a body reaches onSuccess. An error reply is decoded by the repository's Gson into an
 * ErrorResponse whose message chooses the UseCaseErrorType, and a network failure reports UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import com.zalrarex.abceedanalytics.domain.entity.api.common.ErrorResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionUsingPlanResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

internal class GetSubscritionUsingPlanCallback(
    private val callback: BasicDataSource.Callback<SubscriptionUsingPlanResponse>,
    private val repository: AccountRepository
) : Callback<SubscriptionUsingPlanResponse> {
    override fun onFailure(call: Call<SubscriptionUsingPlanResponse>, t: Throwable) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(
        call: Call<SubscriptionUsingPlanResponse>,
        response: Response<SubscriptionUsingPlanResponse>
    ) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            callback.onSuccess(body)
        } else {
            // A missing, empty or malformed error body throws here, and the catch turns it into
            // UNKNOWN so the callback still hears of the failure.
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
