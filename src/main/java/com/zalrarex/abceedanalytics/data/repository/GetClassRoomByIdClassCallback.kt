/*
 * Delivers the class room returned for a class id to BasicDataSource.Callback. A network failure,
 * or any reply that is not both successful and carrying a body, is reported as
 * UseCaseErrorType.UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.UserClassRoomResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

internal class GetClassRoomByIdClassCallback(
    private val callback: BasicDataSource.Callback<UserClassRoomResponse>
) : Callback<UserClassRoomResponse> {
    override fun onFailure(call: Call<UserClassRoomResponse>, t: Throwable) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(
        call: Call<UserClassRoomResponse>,
        response: Response<UserClassRoomResponse>
    ) {
        // The outer elvis handles a null body, and a body on an error status goes to the inner
        // else.
        response.body()?.let {
            if (response.isSuccessful)
                callback.onSuccess(it)
            else
                callback.onError(UseCaseErrorType.UNKNOWN)
        } ?: callback.onError(UseCaseErrorType.UNKNOWN)
    }
}
