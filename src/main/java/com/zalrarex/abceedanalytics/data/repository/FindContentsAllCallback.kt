/*
 * Handles a response for all book contents, using a shared Ref.ObjectRef that may already hold a
 * cached copy. A successful body is serialized and written under apiKey in repository.ref before
 * anything else happens. After that, onSuccess runs only if cachedRes is empty. Unlike the album
 * callback, failures and bad responses here always reach onError, even when a cached value exists.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.squareup.moshi.JsonAdapter
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FindContentsAllCallback(
    private val adapter: JsonAdapter<BooksContentsAllResponse>,
    private val repository: BookRepository,
    private val apiKey: String,
    private val cachedRes: Ref.ObjectRef<BooksContentsAllResponse>,
    private val callback: BasicDataSource.Callback<BooksContentsAllResponse>
) : Callback<BooksContentsAllResponse> {
    override fun onFailure(call: Call<BooksContentsAllResponse>, t: Throwable) {
        // This is reported whether or not cachedRes holds a value.
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<BooksContentsAllResponse>, response: Response<BooksContentsAllResponse>) {
        val res = response.body()
        if (response.isSuccessful && res != null) {
            // キャッシュの保存
            val json = adapter.toJson(res)
            // The cache write comes before onSuccess, so the stored JSON is updated even when
            // onSuccess is skipped.
            repository.ref.edit().putString(apiKey, json!!).apply()
            if (cachedRes.element == null) {
                callback.onSuccess(res)
            }
        } else {
            // Even with a filled cachedRes, an unsuccessful or empty response is reported as an
            // error.
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
