/*
 * Relays an unlimited-books search reply to the callback with no caching: a 2xx body goes to
 * onSuccess, and every other outcome goes to onError with UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.zalrarex.abceedanalytics.domain.entity.api.book.search.BooksSearchResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetAllUnlimitedBooksCallback(
    private val callback: BasicDataSource.Callback<BooksSearchResponse>
) : Callback<BooksSearchResponse> {
    override fun onFailure(call: Call<BooksSearchResponse>?, t: Throwable?) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(
        call: Call<BooksSearchResponse>?,
        response: Response<BooksSearchResponse>?
    ) {
        val body = response?.body()
        // An unsuccessful status is treated the same as a missing body, so a 401 and an empty 200
        // both become UNKNOWN.
        if (response != null && response.isSuccessful && body != null) callback.onSuccess(body)
        else callback.onError(UseCaseErrorType.UNKNOWN)
    }
}
