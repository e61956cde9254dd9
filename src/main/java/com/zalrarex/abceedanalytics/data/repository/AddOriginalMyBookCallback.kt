/*
 * Adapts a Retrofit callback for adding an original book to BasicDataSource.Callback. Only a
 * successful response with a non-null body reaches onSuccess, and anything else becomes
 * UseCaseErrorType.UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.original.BookAddOriginalResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddOriginalMyBookCallback(private val callback: BasicDataSource.Callback<BookAddOriginalResponse>) : Callback<BookAddOriginalResponse> {
    override fun onFailure(call: Call<BookAddOriginalResponse>?, t: Throwable?) {
        // The cause in t is discarded, so callers cannot tell a transport failure from a server
        // rejection.
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<BookAddOriginalResponse>?, response: Response<BookAddOriginalResponse>?) {
        val res = response?.body()
        // This needs a non-null response, a 2xx status and a body, so onSuccess never receives
        // null.
        if (response != null && response.isSuccessful && res != null) {
            callback.onSuccess(res)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
