/*
 * Handles a purchased-books search reply using a cache slot shared with the caller. A differing or
 * first body is delivered and then saved as JSON under apiKey. Unlike the cache-aware handlers,
 * every failure is reported.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.zalrarex.abceedanalytics.domain.entity.api.book.search.BooksSearchResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import kotlin.jvm.internal.Ref
import com.squareup.moshi.JsonAdapter

class GetAllPurchasedBooksCallback(
    private val cachedRes: Ref.ObjectRef<Any?>,
    private val callback: BasicDataSource.Callback<BooksSearchResponse>,
    private val adapter: JsonAdapter<BooksSearchResponse>,
    private val repository: BookRepository,
    private val apiKey: String
) : Callback<BooksSearchResponse> {
    override fun onFailure(call: Call<BooksSearchResponse>?, t: Throwable?) {
        // There is no cachedRes check here, so UNKNOWN is sent even when a cached value already
        // exists.
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(
        call: Call<BooksSearchResponse>?,
        response: Response<BooksSearchResponse>?
    ) {
        val body = response?.body()
        if (response != null && response.isSuccessful && body != null) {
            // For example, a cached result equal to the fetched one leaves the callback silent and
            // the stored JSON untouched.
            if (cachedRes.element == null || (cachedRes.element as BooksSearchResponse?) != body) {
                callback.onSuccess(body)
                val strData = adapter.toJson(body)
                repository.ref.edit().putString(apiKey, strData!!).apply()
            }
        } else callback.onError(UseCaseErrorType.UNKNOWN)
    }
}
