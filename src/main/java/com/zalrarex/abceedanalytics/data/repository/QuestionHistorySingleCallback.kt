/*
 * Bridges a Retrofit call for a single question-history response to BasicDataSource.Callback:
 * Retrofit invokes onResponse or onFailure, and each path ends in exactly one onSuccess or onError
 * call.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserQuestionHistorySingleResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuestionHistorySingleCallback(
    private val callback: BasicDataSource.Callback<UserQuestionHistorySingleResponse>
) : Callback<UserQuestionHistorySingleResponse> {

    override fun onResponse(
        call: Call<UserQuestionHistorySingleResponse>,
        response: Response<UserQuestionHistorySingleResponse>
    ) {
        val body = response.body()
        // Non-2xx statuses and 2xx replies without a body both end as UNKNOWN; neither the status
        // code nor the error body is inspected.
        if (response.isSuccessful && body != null) {
            callback.onSuccess(body)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }

    override fun onFailure(
        call: Call<UserQuestionHistorySingleResponse>,
        t: Throwable
    ) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }
}
