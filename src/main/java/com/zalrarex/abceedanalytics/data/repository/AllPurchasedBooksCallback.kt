/*
 * Reports the purchased-books search result and caches it as JSON under apiKey. Both the callback
 * and the write are skipped when the fetched body equals cachedRes.element. Failures ignore the
 * cache: onFailure and any unsuccessful or empty response always call onError with UNKNOWN, even
 * when a cached value exists.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.search.BooksSearchResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.squareup.moshi.JsonAdapter
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AllPurchasedBooksCallback(
    val cachedRes : Ref.ObjectRef<Any?>,
    val callback : BasicDataSource.Callback<BooksSearchResponse>,
    val adapter : JsonAdapter<BooksSearchResponse>,
    val repository : BookRepository,
    val apiKey : String
) : Callback<BooksSearchResponse> {

    override fun onFailure(call: Call<BooksSearchResponse>?, t: Throwable?) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<BooksSearchResponse>?, response: Response<BooksSearchResponse>?) {
        val responseBody = response?.body()
        if(response != null && response.isSuccessful && responseBody != null) {
            if(cachedRes.element == null) {
                callback.onSuccess(responseBody)
            } else {
                // Example: if the cached value equals the fetched one, the method returns before
                // serializing, so the stored JSON stays as it was.
                if((cachedRes.element as BooksSearchResponse?) != responseBody) {
                    callback.onSuccess(responseBody)
                } else {
                    return
                }
            }
            val bodyToJson = adapter.toJson(responseBody)
            repository.ref.edit().putString(apiKey, bodyToJson).apply()
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
