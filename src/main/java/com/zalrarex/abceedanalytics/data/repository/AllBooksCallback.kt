/*
 * Delivers the all-books list from the network to a callback and refreshes its stored JSON copy,
 * taking into account a cached response the caller may already hold. cachedRes.element decides the
 * path. When it is empty, the first good body is delivered and stored, and failures are reported.
 * When it is set, failures stay silent, and a body is delivered and stored again only if it
 * differs from the cached one.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BooksResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.squareup.moshi.JsonAdapter
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AllBooksCallback(
    val cachedRes : Ref.ObjectRef<Any?>, /* [FOR CACHING] The cached response, compared with the fetched one before notifying */
    val callback : BasicDataSource.Callback<BooksResponse>,
    val adapter : JsonAdapter<BooksResponse>,
    val repository : BookRepository, /* holds the API cache */
    val apiKey : String /* cache key */
) : Callback<BooksResponse> {

    override fun onFailure(call: Call<BooksResponse>?, t: Throwable?) {
        if(cachedRes.element == null) {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }

    override fun onResponse(call: Call<BooksResponse>?, response: Response<BooksResponse>?) {
        val responseBody = response?.body()
        if(response != null && response.isSuccessful && responseBody != null) {
            if(cachedRes.element == null) {
                callback.onSuccess(responseBody)
            } else {
                // Example: with cached value A and fetched value B unequal by equals, B is
                // delivered and then stored. If B equals A, the early return skips both the
                // callback and the write.
                if((cachedRes.element as BooksResponse?) != responseBody) {
                    callback.onSuccess(responseBody)
                } else {
                    return
                }
            }
            val bodyToJson = adapter.toJson(responseBody)
            repository.ref.edit().putString(apiKey, bodyToJson).apply()
        } else {
            if(cachedRes.element == null) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }
        }
    }
}
