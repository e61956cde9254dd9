/*
 * Passes a dictionary-meaning lookup result to the callback without caching. The Retrofit
 * parameters are declared non-null, so the response is used directly. A successful status with a
 * non-null body yields onSuccess, and a failure, an error status or a null body yields
 * onError(UNKNOWN).
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchMeaningResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BooksDictMeaningCallback(
    val callback : BasicDataSource.Callback<BookDictSearchMeaningResponse>
) : Callback<BookDictSearchMeaningResponse> {

    override fun onFailure(call: Call<BookDictSearchMeaningResponse>, t: Throwable) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<BookDictSearchMeaningResponse>, response: Response<BookDictSearchMeaningResponse>) {
        val responseBody = response.body()
        if(response.isSuccessful && responseBody != null) {
            callback.onSuccess(responseBody)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
