/*
 * Finishes a cache-backed fetch of solve content. While cachedRes is null, the network result
 * decides between onSuccess and onError; once it is set, the callback stays silent and only
 * refreshes storage. Each successful body is serialized by the Moshi adapter and saved in
 * repository.ref under apiKey.element.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.solve.BooksContentsSolveResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import kotlin.jvm.internal.Ref
import com.squareup.moshi.JsonAdapter

class BookRepositoryContentsSolveCallback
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
                // onSuccess runs before the write below, so an exception thrown from it would skip
                // storing the JSON.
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
