/*
 * Forwards the Retrofit result of a current-plan request to BasicDataSource.Callback, giving the
 * body on success. For an HTTP error it decodes the error body with repository.gson and reports
 * the error type derived from its message.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.common.ErrorResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionUsingPlanResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubscriptionUsingPlanCallback(
    private val callback: BasicDataSource.Callback<SubscriptionUsingPlanResponse>,
    private val repository: AccountRepository
) : Callback<SubscriptionUsingPlanResponse> {

    override fun onResponse(
        call: Call<SubscriptionUsingPlanResponse>,
        response: Response<SubscriptionUsingPlanResponse>
    ) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            callback.onSuccess(body)
        } else {
            // Any exception while reading or mapping the error body is caught and reported as
            // UNKNOWN. This includes a null errorBody on a 2xx reply without content and JSON that
            // yields no object.
            try {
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
        call: Call<SubscriptionUsingPlanResponse>,
        t: Throwable
    ) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }
}
