/*
 * Bridges a Retrofit call that fetches the top of a dictionary tree to the repository's
 * BasicDataSource.Callback. A 2xx response with a body is forwarded to onSuccess, and every other
 * outcome is reported as onError with UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.bookmark.BookDictTreeResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BookRepositoryFindDictTreeTopCallback(
    private val callback: BasicDataSource.Callback<BookDictTreeResponse>
) : Callback<BookDictTreeResponse> {
    /**
     * The Throwable is ignored, so network and parsing failures look the same to the caller.
     */
    override fun onFailure(call: Call<BookDictTreeResponse>?, t: Throwable?) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<BookDictTreeResponse>?, response: Response<BookDictTreeResponse>?) {
        val res = response?.body()
        // A non-null response, a successful status and a non-null body are all required. Missing
        // any one sends the error instead.
        if (response != null && response.isSuccessful && res != null) {
            callback.onSuccess(res)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
