/*
 * Handles a fetch of all book contents that can run after a cached response was already shown.
 * Each successful body is serialized and saved in the repository's preferences under apiKey. The
 * caller is notified only if cachedRes holds nothing. Failures and non-2xx replies report onError
 * without checking cachedRes, so a caller served from cache can still receive an error.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import kotlin.jvm.internal.Ref
import com.squareup.moshi.JsonAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BookRepositoryFindContentsAllCallback(
    private val adapter: JsonAdapter<BooksContentsAllResponse>,
    private val repository: BookRepository,
    private val apiKey: String,
    private val cachedRes: Ref.ObjectRef<BooksContentsAllResponse?>,
    private val callback: BasicDataSource.Callback<BooksContentsAllResponse>
) : Callback<BooksContentsAllResponse> {
    /**
     * Here the parameters are non-null types, and onError is sent even when cachedRes already
     * holds a delivered response.
     */
    override fun onFailure(call: Call<BooksContentsAllResponse>, t: Throwable) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<BooksContentsAllResponse>, response: Response<BooksContentsAllResponse>) {
        val res = response.body()
        if (response.isSuccessful && res != null) {
            val jsonString = adapter.toJson(res)
            // The storage write comes before the delivery check, so the cache is refreshed even
            // when the caller is not notified.
            repository.ref.edit().putString(apiKey, jsonString!!).apply()
            // Only deliver when no cached response was delivered before
            if (cachedRes.element == null) {
                callback.onSuccess(res)
            }
        } else {
            // Unlike the success branch, this error is reported regardless of cachedRes.
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
