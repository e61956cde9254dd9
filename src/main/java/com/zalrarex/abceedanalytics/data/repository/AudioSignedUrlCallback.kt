/*
 * Turns the Retrofit result of an audio signed-URL request into a single callback call, with no
 * caching. onSuccess gets the body when the status is successful and the body is non-null. Every
 * other outcome becomes onError(UNKNOWN). Neither the throwable from onFailure nor the HTTP status
 * code is passed on.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BooksAudioSignedUrlResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AudioSignedUrlCallback(
    val callback : BasicDataSource.Callback<BooksAudioSignedUrlResponse>
) : Callback<BooksAudioSignedUrlResponse> {
    override fun onFailure(call: Call<BooksAudioSignedUrlResponse>?, t: Throwable?) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<BooksAudioSignedUrlResponse>?, response: Response<BooksAudioSignedUrlResponse>?) {
        val responseBody = response?.body()
        if(response != null && response.isSuccessful && responseBody != null) {
            callback.onSuccess(responseBody)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
