/*
 * Adapts a Retrofit callback for a dictionary-tree request to BasicDataSource.Callback. A
 * successful response with a body goes to onSuccess, and every other outcome is reported as
 * UseCaseErrorType.UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.bookmark.BookDictTreeResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddDictTreeCallback(private val callback: BasicDataSource.Callback<BookDictTreeResponse>) : Callback<BookDictTreeResponse> {
    override fun onFailure(call: Call<BookDictTreeResponse>?, t: Throwable?) {
        // The throwable is dropped, so network or parse failures look the same to the caller as
        // HTTP errors.
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<BookDictTreeResponse>?, response: Response<BookDictTreeResponse>?) {
        val res = response?.body()
        // A 2xx status is not enough on its own, because a null body is also sent to onError.
        if (response != null && response.isSuccessful && res != null) {
            callback.onSuccess(res)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
