/*
 * Retrofit callback for the contents overview request that saves a successful body as JSON under
 * apiKey and then passes it to the callback. Network failures, unsuccessful statuses and missing
 * bodies are all reported as UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.squareup.moshi.JsonAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PurchaseContentsDummyCallback(
    private val adapter: JsonAdapter<BooksContentsOverViewResponse>,
    private val repository: BookRepository,
    private val apiKey: String,
    private val callback: BasicDataSource.Callback<BooksContentsOverViewResponse>
) : Callback<BooksContentsOverViewResponse> {
    override fun onFailure(call: Call<BooksContentsOverViewResponse>, t: Throwable) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<BooksContentsOverViewResponse>, response: Response<BooksContentsOverViewResponse>?) {
        val res = response?.body()
        // Nothing is cached on any error path, so a previously stored value under apiKey stays as
        // it was.
        if(response == null || !response.isSuccessful || res == null){
            callback.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        val json = adapter.toJson(res)
        // Caching comes before onSuccess, so if toJson throws, the exception escapes and the
        // callback is never notified.
        repository.ref.edit().putString(apiKey, json).apply()

        callback.onSuccess(res)
    }
}
