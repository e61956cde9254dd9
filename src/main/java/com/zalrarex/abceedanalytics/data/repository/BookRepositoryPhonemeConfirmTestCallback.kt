/*
 * Converts the Retrofit result of the phoneme confirm test request into BasicDataSource.Callback
 * calls, with no caching. A successful status with a body goes to onSuccess, and all other results
 * go to onError with UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.confirm.BookPhonemeConfirmTestResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class BookRepositoryPhonemeConfirmTestCallback(private val callback: BasicDataSource.Callback<BookPhonemeConfirmTestResponse>) : retrofit2.Callback<BookPhonemeConfirmTestResponse> {
    override fun onFailure(call: retrofit2.Call<BookPhonemeConfirmTestResponse>?, t: Throwable?) {
        // The Throwable is ignored, so a timeout and a parsing failure look the same to the
        // caller.
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: retrofit2.Call<BookPhonemeConfirmTestResponse>?, response: retrofit2.Response<BookPhonemeConfirmTestResponse>?) {
        val body = response?.body()
        if (response != null && response.isSuccessful && body != null) {
            callback.onSuccess(body)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
