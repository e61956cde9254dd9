/*
 * Handles an all-books reply using a cache slot shared with the caller. A body is delivered and
 * persisted under apiKey only when the slot is empty or holds a value that differs by equals.
 * Failures reach the callback only while nothing is cached.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BooksResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import kotlin.jvm.internal.Ref
import com.squareup.moshi.JsonAdapter

class GetAllBooksCallback(
    private val cachedRes: Ref.ObjectRef<Any?>,
    private val callback: BasicDataSource.Callback<BooksResponse>,
    private val adapter: JsonAdapter<BooksResponse>,
    private val repository: BookRepository,
    private val apiKey: String
) : Callback<BooksResponse> {
    override fun onFailure(call: Call<BooksResponse>?, t: Throwable?) {
        if (cachedRes.element == null) callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<BooksResponse>?, response: Response<BooksResponse>?) {
        val body = response?.body()
        if (response != null && response.isSuccessful && body != null) {
            // The cast expects the slot to hold a BooksResponse or null; if the fetched list
            // equals the cached one, both onSuccess and the store are skipped.
            if (cachedRes.element == null || (cachedRes.element as BooksResponse?) != body) {
                callback.onSuccess(body)
                val strData = adapter.toJson(body)
                // The store follows onSuccess, so the callback sees the body before it is saved.
                repository.ref.edit().putString(apiKey, strData!!).apply()
            }
        } else if (cachedRes.element == null) callback.onError(UseCaseErrorType.UNKNOWN)
    }
}
