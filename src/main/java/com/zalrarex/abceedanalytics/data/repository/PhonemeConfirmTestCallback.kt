/*
 * Converts the phoneme confirm-test Retrofit result into one BasicDataSource.Callback call. A
 * non-null body on a 2xx response goes to onSuccess; everything else goes to onError with
 * UseCaseErrorType.UNKNOWN. Nothing is cached.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import com.zalrarex.abceedanalytics.domain.entity.api.book.confirm.BookPhonemeConfirmTestResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class PhonemeConfirmTestCallback(private val callback: BasicDataSource.Callback<BookPhonemeConfirmTestResponse?>?) :
    Callback<BookPhonemeConfirmTestResponse?> {
    override fun onResponse(
        call: Call<BookPhonemeConfirmTestResponse?>?,
        response: Response<BookPhonemeConfirmTestResponse?>?
    ) {
        val body = response?.body()
        if (response != null && response.isSuccessful && body != null) {
            callback!!.onSuccess(body)
        } else {
            callback!!.onError(UseCaseErrorType.UNKNOWN)
        }
    }

    /**
     * Covers cases with no HTTP response, such as network errors; t is ignored.
     */
    override fun onFailure(call: Call<BookPhonemeConfirmTestResponse?>?, t: Throwable?) {
        callback!!.onError(UseCaseErrorType.UNKNOWN)
    }
}
