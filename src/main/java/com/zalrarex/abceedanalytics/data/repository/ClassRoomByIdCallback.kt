/*
 * Adapts a Retrofit call for a user classroom response to BasicDataSource.Callback, so each call
 * ends in exactly one outcome: the parsed body on success, UNKNOWN otherwise.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.UserClassRoomResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ClassRoomByIdCallback(
    private val callback: BasicDataSource.Callback<UserClassRoomResponse>
) : Callback<UserClassRoomResponse> {

    override fun onResponse(
        call: Call<UserClassRoomResponse>,
        response: Response<UserClassRoomResponse>
    ) {
        val body = response.body()
        // A 2xx status with an empty body still counts as an error, so onSuccess never receives
        // null.
        if (response.isSuccessful && body != null) {
            callback.onSuccess(body)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }

    override fun onFailure(
        call: Call<UserClassRoomResponse>,
        t: Throwable
    ) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }
}
