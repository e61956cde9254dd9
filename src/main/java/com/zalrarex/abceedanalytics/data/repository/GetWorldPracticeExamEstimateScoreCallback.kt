/*
 * Passes the estimated score reply, a UserRatingResponse, to BasicDataSource.Callback. onSuccess
 * gets the body only when the status is successful and the body decoded to non-null; every other
 * outcome, including a network failure, is reported as UseCaseErrorType.UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

internal class GetWorldPracticeExamEstimateScoreCallback(
    private val callback: BasicDataSource.Callback<UserRatingResponse>
) : Callback<UserRatingResponse> {
    override fun onFailure(call: Call<UserRatingResponse>, t: Throwable) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(
        call: Call<UserRatingResponse>,
        response: Response<UserRatingResponse>
    ) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            callback.onSuccess(body)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
