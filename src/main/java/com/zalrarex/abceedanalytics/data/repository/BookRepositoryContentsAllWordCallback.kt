/*
 * Handles the network half of a cached read of solve content for all words, where a non-null
 * cachedRes marks data the caller already has. Errors surface only when nothing is cached. A fresh
 * body is delivered if nothing is cached or if it differs from the cache. Each successful body is
 * then saved as JSON in repository.ref under the key held in apiKey.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.solve.BooksContentsSolveResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import kotlin.jvm.internal.Ref
import com.squareup.moshi.JsonAdapter

class BookRepositoryContentsAllWordCallback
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
            // A cached response was already delivered; notify again only if the fresh one differs
            if (cachedRes.element == null) {
                callback.onSuccess(body)
            } else if (cachedRes.element != null && cachedRes.element != body) {
                callback.onSuccess(body)
            }
            val json = adapter.toJson(body)
            // apiKey.element is read only at this point, so the key current when the response
            // arrives is the one used.
            repository.ref.edit().putString(apiKey.element, json!!).apply()

        } else {
            if (cachedRes.element == null) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }
        }
    }
}
