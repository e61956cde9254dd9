/*
 * Passes a recommended-question response fetched by URL to BasicDataSource.Callback without
 * processing it. A 2xx response with a body goes to onSuccess, and any other outcome becomes
 * UseCaseErrorType.UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FindContentsQuestionsUrlCallback(private val callback: BasicDataSource.Callback<UserRecommendedQuestionResponse>) : Callback<UserRecommendedQuestionResponse> {
    override fun onFailure(call: Call<UserRecommendedQuestionResponse>?, t: Throwable?) {
        // The cause in t is dropped, leaving only the generic error value.
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<UserRecommendedQuestionResponse>?, response: Response<UserRecommendedQuestionResponse>?) {
        val res = response?.body()
        // Unlike FindContentsQuestionsCallback, this records no test information and accepts an
        // empty question list.
        if (response != null && response.isSuccessful && res != null) {
            callback.onSuccess(res)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
