/*
 * Relays a word contents-tree reply to the callback with no caching: a 2xx reply with a body goes
 * to onSuccess, and a failure, an error status or a null body goes to onError with UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.zalrarex.abceedanalytics.domain.entity.api.book.tree.BooksContentsTreeWordResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetBooksContentsTreeWordCallback(
    private val callback: BasicDataSource.Callback<BooksContentsTreeWordResponse>
) : Callback<BooksContentsTreeWordResponse> {
    override fun onFailure(call: Call<BooksContentsTreeWordResponse>?, t: Throwable?) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(
        call: Call<BooksContentsTreeWordResponse>?,
        response: Response<BooksContentsTreeWordResponse>?
    ) {
        val body = response?.body()
        // No retry happens and the cause is dropped, so the caller cannot tell a timeout from a
        // 500 reply.
        if (response != null && response.isSuccessful && body != null) callback.onSuccess(body)
        else callback.onError(UseCaseErrorType.UNKNOWN)
    }
}
