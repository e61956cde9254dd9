/*
 * Retrofit callback for search trends that works alongside a cached result held in cachedRes. Each
 * successful response is stored as JSON under apiKey. The response is handed to the callback only
 * when cachedRes is still empty.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.trend.BooksSearchTrendResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.squareup.moshi.JsonAdapter
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// The callback is only notified when no cached response has been delivered already.
class SearchTrendCallback(
    private val cachedRes: Ref.ObjectRef<BooksSearchTrendResponse>,
    private val callback: BasicDataSource.Callback<BooksSearchTrendResponse>,
    private val adapter: JsonAdapter<BooksSearchTrendResponse>,
    private val repository: BookRepository,
    private val apiKey: String
) : Callback<BooksSearchTrendResponse>{
    override fun onFailure(call: Call<BooksSearchTrendResponse>, t: Throwable) {
        // cachedRes is read when the callback fires, so a value placed in the ref after the
        // request started still silences the error.
        if(cachedRes.element == null)
            callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<BooksSearchTrendResponse>, response: Response<BooksSearchTrendResponse>?) {
        val res = response?.body()
        if(response == null || !response.isSuccessful || res == null){
            if(cachedRes.element == null)
                callback.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        // With element null, the response is delivered and then cached; with element set, it is
        // only cached, refreshing the stored JSON for the next read.
        if(cachedRes.element == null)
            callback.onSuccess(res)

        val json = adapter.toJson(res)
        repository.ref.edit().putString(apiKey, json).apply()
    }
}
