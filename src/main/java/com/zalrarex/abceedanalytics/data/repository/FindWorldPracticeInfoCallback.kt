/*
 * Maps the reply to a world practice info request onto BasicDataSource.Callback. A successful
 * reply with a body reaches onSuccess, and a network failure, an error status or a null body all
 * become onError(UseCaseErrorType.UNKNOWN) without reading the error body.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserPracticeInfoResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

internal class FindWorldPracticeInfoCallback(
    private val callback: BasicDataSource.Callback<UserPracticeInfoResponse>
) : Callback<UserPracticeInfoResponse> {
    override fun onFailure(call: Call<UserPracticeInfoResponse>, t: Throwable) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(
        call: Call<UserPracticeInfoResponse>,
        response: Response<UserPracticeInfoResponse>
    ) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            callback.onSuccess(body)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
