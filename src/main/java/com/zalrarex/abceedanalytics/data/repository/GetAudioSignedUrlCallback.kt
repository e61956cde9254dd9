/*
 * Relays a signed audio URL reply to the callback with no caching. A 2xx reply with a body goes to
 * onSuccess, and transport failures, error statuses and empty bodies go to onError with UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BooksAudioSignedUrlResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetAudioSignedUrlCallback(
    private val callback: BasicDataSource.Callback<BooksAudioSignedUrlResponse>
) : Callback<BooksAudioSignedUrlResponse> {
    override fun onFailure(call: Call<BooksAudioSignedUrlResponse>?, t: Throwable?) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(
        call: Call<BooksAudioSignedUrlResponse>?,
        response: Response<BooksAudioSignedUrlResponse>?
    ) {
        val body = response?.body()
        // The body is never stored, so each call reaches the network and gets a fresh URL.
        if (response != null && response.isSuccessful && body != null) callback.onSuccess(body)
        else callback.onError(UseCaseErrorType.UNKNOWN)
    }
}
