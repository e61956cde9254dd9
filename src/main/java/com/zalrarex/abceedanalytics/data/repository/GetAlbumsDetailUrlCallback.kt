/*
 * Passes an album URL reply straight to the callback with no caching: a 2xx reply with a body goes
 * to onSuccess, and anything else goes to onError with UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumsUrlResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetAlbumsDetailUrlCallback(
    private val callback: BasicDataSource.Callback<AlbumsUrlResponse>
) : Callback<AlbumsUrlResponse> {
    override fun onFailure(call: Call<AlbumsUrlResponse>?, t: Throwable?) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(
        call: Call<AlbumsUrlResponse>?,
        response: Response<AlbumsUrlResponse>?
    ) {
        val body = response?.body()
        // For example, a 500 reply fails isSuccessful and is reported exactly like a network
        // exception in onFailure.
        if (response != null && response.isSuccessful && body != null) callback.onSuccess(body)
        else callback.onError(UseCaseErrorType.UNKNOWN)
    }
}
