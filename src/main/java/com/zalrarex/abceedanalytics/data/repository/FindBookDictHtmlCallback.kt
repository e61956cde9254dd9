/*
 * Forwards the result of a dictionary HTML request to BasicDataSource.Callback. A 2xx response
 * with a body goes to onSuccess, and everything else becomes UseCaseErrorType.UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictHtmlResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FindBookDictHtmlCallback(private val callback: BasicDataSource.Callback<BookDictHtmlResponse>) : Callback<BookDictHtmlResponse> {
    override fun onFailure(call: Call<BookDictHtmlResponse>?, t: Throwable?) {
        // The throwable is discarded, and callers only ever see the generic error value.
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<BookDictHtmlResponse>?, response: Response<BookDictHtmlResponse>?) {
        val res = response?.body()
        // A null body counts as an error even when the status is successful.
        if (response != null && response.isSuccessful && res != null) {
            callback.onSuccess(res)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
