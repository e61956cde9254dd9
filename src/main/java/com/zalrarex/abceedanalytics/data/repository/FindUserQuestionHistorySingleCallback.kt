/*
 * Bridges Retrofit's Callback for one user question history request to BasicDataSource.Callback. A
 * successful reply with a decoded body goes to onSuccess, while a network failure or any other
 * reply becomes onError(UseCaseErrorType.UNKNOWN).
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserQuestionHistorySingleResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

internal class FindUserQuestionHistorySingleCallback(
    private val callback: BasicDataSource.Callback<UserQuestionHistorySingleResponse>
) : Callback<UserQuestionHistorySingleResponse> {
    override fun onFailure(call: Call<UserQuestionHistorySingleResponse>, t: Throwable) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(
        call: Call<UserQuestionHistorySingleResponse>,
        response: Response<UserQuestionHistorySingleResponse>
    ) {
        val body = response.body()
        // A 2xx reply whose body is null is also reported as UNKNOWN.
        if (response.isSuccessful && body != null) {
            callback.onSuccess(body)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
