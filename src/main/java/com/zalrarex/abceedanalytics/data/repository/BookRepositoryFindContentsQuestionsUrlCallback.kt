/*
 * Bridges a Retrofit call that fetches recommended questions by URL to the repository's
 * BasicDataSource.Callback. Unlike the per-test variant, it stores nothing: a successful body is
 * forwarded as is, and any failure or bad response becomes onError with UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BookRepositoryFindContentsQuestionsUrlCallback(
    private val callback: BasicDataSource.Callback<UserRecommendedQuestionResponse>
) : Callback<UserRecommendedQuestionResponse> {
    /**
     * The Throwable is dropped, so every transport or conversion failure is reported only as
     * UNKNOWN.
     */
    override fun onFailure(call: Call<UserRecommendedQuestionResponse>?, t: Throwable?) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(
        call: Call<UserRecommendedQuestionResponse>?,
        response: Response<UserRecommendedQuestionResponse>?
    ) {
        val res = response?.body()
        // An empty question list still counts as success here, because only the status and body
        // presence are checked.
        if (response != null && response.isSuccessful && res != null) {
            callback.onSuccess(res)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
