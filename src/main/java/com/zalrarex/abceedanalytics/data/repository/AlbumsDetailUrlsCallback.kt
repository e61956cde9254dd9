/*
 * Passes an AlbumsUrlResponse straight to the data-source callback, with no cache involved. Each
 * Retrofit callback leads to exactly one of onSuccess or onError. Success needs both isSuccessful
 * and a non-null body. Failures, error statuses and null bodies all map to
 * UseCaseErrorType.UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumsUrlResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AlbumsDetailUrlsCallback(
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
