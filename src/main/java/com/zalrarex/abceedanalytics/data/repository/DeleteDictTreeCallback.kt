/*
 * Relays the result of a dictionary-tree delete call to BasicDataSource.Callback. A non-null body
 * with a 2xx status goes to onSuccess, and any other outcome becomes UseCaseErrorType.UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.bookmark.BookDictTreeResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteDictTreeCallback(private val callback: BasicDataSource.Callback<BookDictTreeResponse>) : Callback<BookDictTreeResponse> {
    override fun onFailure(call: Call<BookDictTreeResponse>?, t: Throwable?) {
        // Every failure maps to the same error value, and t is never inspected.
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<BookDictTreeResponse>?, response: Response<BookDictTreeResponse>?) {
        val res = response?.body()
        // A 2xx response with an empty body still takes the error branch below.
        if (response != null && response.isSuccessful && res != null) {
            callback.onSuccess(res)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
