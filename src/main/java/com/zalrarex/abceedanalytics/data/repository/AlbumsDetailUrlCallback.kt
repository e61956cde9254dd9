/*
 * Forwards the result of an album URL request to a data-source callback and reads or writes no
 * cache. A successful HTTP status with a non-null body goes to onSuccess. A transport failure, a
 * non-2xx status or an empty body each becomes onError with UseCaseErrorType.UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumsUrlResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AlbumsDetailUrlCallback(
    val callback : BasicDataSource.Callback<AlbumsUrlResponse>
) : Callback<AlbumsUrlResponse> {
    override fun onFailure(call: Call<AlbumsUrlResponse>?, t: Throwable?) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }
    override fun onResponse(call: Call<AlbumsUrlResponse>?, response: Response<AlbumsUrlResponse>?) {
        val responseBody = response?.body()
        if(response != null && response.isSuccessful && responseBody != null) {
            callback.onSuccess(responseBody)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
