/*
 * Bridges a Retrofit call that edits a dictionary tree to the repository's
 * BasicDataSource.Callback. A 2xx response with a body goes to onSuccess, and failures, error
 * statuses and empty bodies all become onError with UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.bookmark.BookDictTreeResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BookRepositoryEditDictTreeCallback(
    private val callback: BasicDataSource.Callback<BookDictTreeResponse>
) : Callback<BookDictTreeResponse> {
    /**
     * The Throwable is not passed on, so every transport failure maps to the single UNKNOWN error
     * type.
     */
    override fun onFailure(call: Call<BookDictTreeResponse>?, t: Throwable?) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<BookDictTreeResponse>?, response: Response<BookDictTreeResponse>?) {
        val res = response?.body()
        // Exactly one of onSuccess or onError runs per response, so the caller is notified once.
        if (response != null && response.isSuccessful && res != null) {
            callback.onSuccess(res)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
