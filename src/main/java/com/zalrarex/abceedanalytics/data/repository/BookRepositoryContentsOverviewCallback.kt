/*
 * Finishes a cached fetch of the contents overview. onError is called only if cachedRes is empty.
 * onSuccess fires for the fresh body when nothing was cached or when the body differs from the
 * cached value. After delivery, each successful body is written as JSON to repository.ref under
 * apiKey.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import kotlin.jvm.internal.Ref
import com.squareup.moshi.JsonAdapter

class BookRepositoryContentsOverviewCallback
constructor(private val cachedRes: Ref.ObjectRef<BooksContentsOverViewResponse?>,
            private val callback: BasicDataSource.Callback<BooksContentsOverViewResponse>,
            private val adapter: JsonAdapter<BooksContentsOverViewResponse>,
            private val repository: BookRepository,
            private val apiKey: String) : retrofit2.Callback<BooksContentsOverViewResponse> {

    override fun onFailure(call: retrofit2.Call<BooksContentsOverViewResponse>?, t: Throwable?) {
        if (cachedRes.element == null) {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }

    override fun onResponse(call: retrofit2.Call<BooksContentsOverViewResponse>?, response: retrofit2.Response<BooksContentsOverViewResponse>?) {
        val body = response?.body()

        if (response != null && response.isSuccessful && body != null) {
            // A cached response was already delivered; notify again only if the fresh one differs
            if (cachedRes.element == null) {
                callback.onSuccess(body)
            } else if (cachedRes.element != null && cachedRes.element != body) {
                // Example: the cache holds A and the server returns B with A != B, so onSuccess(B)
                // runs as a second delivery.
                callback.onSuccess(body)
            }
            val json = adapter.toJson(body)
            // apiKey is a plain String here, so the storage key is fixed when the callback is
            // built, unlike the Ref-held keys of the solve callbacks.
            repository.ref.edit().putString(apiKey, json!!).apply()

        } else {
            if (cachedRes.element == null) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }
        }
    }
}
