/*
 * Relays the response for the top of a dictionary tree to BasicDataSource.Callback. A successful
 * response with a non-null body goes to onSuccess, and everything else becomes
 * UseCaseErrorType.UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.bookmark.BookDictTreeResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FindDictTreeTopCallback(private val callback: BasicDataSource.Callback<BookDictTreeResponse>) : Callback<BookDictTreeResponse> {
    override fun onFailure(call: Call<BookDictTreeResponse>?, t: Throwable?) {
        // The throwable is ignored, and only the generic error value is passed on.
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<BookDictTreeResponse>?, response: Response<BookDictTreeResponse>?) {
        val res = response?.body()
        // A missing response, a non-2xx status or a null body each take the error branch.
        if (response != null && response.isSuccessful && res != null) {
            callback.onSuccess(res)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
