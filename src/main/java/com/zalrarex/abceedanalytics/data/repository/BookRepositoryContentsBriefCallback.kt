/*
 * Handles the network response for brief solve content behind a cache. When cachedRes already
 * holds a value, errors are swallowed and the fresh body is not delivered, so the caller keeps the
 * cached data. Every successful body is still serialized and stored in repository.ref under
 * apiKey.element, ready for the next read.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.solve.BooksContentsSolveResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import kotlin.jvm.internal.Ref
import com.squareup.moshi.JsonAdapter

class BookRepositoryContentsBriefCallback
constructor(private val cachedRes: Ref.ObjectRef<BooksContentsSolveResponse?>,
            private val callback: BasicDataSource.Callback<BooksContentsSolveResponse>,
            private val adapter: JsonAdapter<BooksContentsSolveResponse>,
            private val repository: BookRepository,
            private val apiKey: Ref.ObjectRef<String>) : retrofit2.Callback<BooksContentsSolveResponse> {

    override fun onFailure(call: retrofit2.Call<BooksContentsSolveResponse>?, t: Throwable?) {
        if (cachedRes.element == null) {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }

    override fun onResponse(call: retrofit2.Call<BooksContentsSolveResponse>?, response: retrofit2.Response<BooksContentsSolveResponse>?) {
        val body = response?.body()
        if (response != null && response.isSuccessful && body != null) {
            if (cachedRes.element == null) {
                // Unlike the all-word callback, a differing fresh body is never sent when a cache
                // exists; it only replaces the stored JSON.
                callback.onSuccess(body)
            }

            val json = adapter.toJson(body)
            repository.ref.edit().putString(apiKey.element, json!!).apply()

        } else {
            if (cachedRes.element == null) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }
        }
    }
}
