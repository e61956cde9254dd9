/*
 * Delivers the V3 books list and keeps its JSON copy under apiKey in repository.ref. The fetched
 * body is compared with cachedRes.element and goes to the callback when nothing was cached or when
 * it differs. After that it is serialized and stored. Failures and unusable responses raise
 * UNKNOWN only when no cached value exists, so a cached list that was already delivered is not
 * followed by an error.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BooksResponseV3
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.squareup.moshi.JsonAdapter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AllBooksV3Callback(
    val cachedRes : Ref.ObjectRef<Any?>,
    val callback : BasicDataSource.Callback<BooksResponseV3>,
    val adapter : JsonAdapter<BooksResponseV3>,
    val repository : BookRepository, /* holds the API cache */
    val apiKey : String /* cache key */
) : Callback<BooksResponseV3> {
    override fun onFailure(call: Call<BooksResponseV3>?, t: Throwable?) {
        if(cachedRes.element == null) {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
    override fun onResponse(call: Call<BooksResponseV3>?, response: Response<BooksResponseV3>?) {
        val responseBody = response?.body()
        if(response != null && response.isSuccessful && responseBody != null) {
            if(cachedRes.element == null) {
                callback.onSuccess(responseBody)
            } else {
                if((cachedRes.element as BooksResponseV3?) != responseBody) {
                    callback.onSuccess(responseBody)
                } else {
                    return
                }
            }
            // Serialization and the editor write run in a new coroutine on Dispatchers.IO, so
            // onResponse returns before the JSON is stored. The scope is not kept anywhere, so
            // nothing here waits for that job or cancels it.
            CoroutineScope(Dispatchers.IO).launch {
                val bodyToJson = adapter.toJson(responseBody)
                repository.ref.edit().putString(apiKey, bodyToJson).apply()
            }
        } else {
            if(cachedRes.element == null) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }
        }
    }
}
