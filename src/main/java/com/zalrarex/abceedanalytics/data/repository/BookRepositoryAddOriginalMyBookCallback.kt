/*
 * Bridges a Retrofit call that adds an original book to the repository's BasicDataSource.Callback.
 * A successful response with a non-null body is forwarded to onSuccess, and anything else reaches
 * onError as UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.original.BookAddOriginalResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BookRepositoryAddOriginalMyBookCallback(
    private val callback: BasicDataSource.Callback<BookAddOriginalResponse>
) : Callback<BookAddOriginalResponse> {
    /**
     * The failure cause is discarded, so transport and parsing failures look the same to the
     * caller.
     */
    override fun onFailure(call: Call<BookAddOriginalResponse>?, t: Throwable?) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<BookAddOriginalResponse>?, response: Response<BookAddOriginalResponse>?) {
        val res = response?.body()
        // An HTTP error status and an empty 2xx body both take the else branch, so onSuccess never
        // receives null.
        if (response != null && response.isSuccessful && res != null) {
            callback.onSuccess(res)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
