/*
 * Passes a rating list reply to the caller's callback without caching it or reading the error
 * body. Only a successful reply with a non-null body reaches onSuccess. Server errors, empty
 * bodies and network failures all report UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingListResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FindRatingListCallback(private val callback: BasicDataSource.Callback<UserRatingListResponse>) : Callback<UserRatingListResponse> {
    override fun onFailure(
        p0: Call<UserRatingListResponse>,
        p1: Throwable,
    ) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(
        call: Call<UserRatingListResponse>,
        response: Response<UserRatingListResponse>,
    ) {
        val rt = response.body()
        if (response.isSuccessful && rt != null) {
            callback.onSuccess(rt)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
