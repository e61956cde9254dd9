package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.search.BooksSearchResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Relays an unlimited-books search response to the data-source callback without touching any
 * cache. A body is delivered only when the HTTP call succeeded and body() is non-null. Transport
 * errors, error statuses and null bodies are each reported once as UseCaseErrorType.UNKNOWN.
 */
class AllUnlimitedBooksCallback(
    val callback : BasicDataSource.Callback<BooksSearchResponse>
) : Callback<BooksSearchResponse> {
    override fun onFailure(call: Call<BooksSearchResponse>?, t: Throwable?) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }
    override fun onResponse(call: Call<BooksSearchResponse>?, response: Response<BooksSearchResponse>?) {
        val responseBody = response?.body()
        if(response != null && response.isSuccessful && responseBody != null) {
            callback.onSuccess(responseBody)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
