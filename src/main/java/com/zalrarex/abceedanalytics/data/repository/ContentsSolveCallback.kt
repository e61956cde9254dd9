/*
 * Serves a solve-content response under a cache-first rule. If cachedRes already holds a value,
 * the caller gets nothing from this response; otherwise it gets the body. In both cases the body
 * is encoded with adapter and stored via repository.ref under apiKey.element. Errors are reported
 * only while cachedRes is empty.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.solve.BooksContentsSolveResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

import kotlin.jvm.internal.Ref

import com.squareup.moshi.JsonAdapter

class ContentsSolveCallback(
    cachedRes: Ref.ObjectRef<Any?>,
    callback: BasicDataSource.Callback<BooksContentsSolveResponse?>,
    adapter: JsonAdapter<BooksContentsSolveResponse?>,
    repository: BookRepository,
    _apikey: Ref.ObjectRef<String>
) :
    Callback<BooksContentsSolveResponse?> {
    private val callback: BasicDataSource.Callback<BooksContentsSolveResponse?>
    private val repository: BookRepository

    /**
     * apiKey is a Ref rather than a String, so the storage key is taken when the response lands,
     * not when the callback is built.
     */
    private val apiKey: Ref.ObjectRef<String>
    private val cachedRes: Ref.ObjectRef<Any?>

    private val adapter: JsonAdapter<BooksContentsSolveResponse?>
    override fun onResponse(
        call: Call<BooksContentsSolveResponse?>?,
        response: Response<BooksContentsSolveResponse?>?
    ) {
        val body = response?.body()
        if (response != null && response.isSuccessful && body != null) {
            if (cachedRes!!.element == null) {
                // if cached response is empty or do not exist, deliver the latest response
                callback!!.onSuccess(body)
            }
            // This overwrites the stored JSON even when the body was not delivered.
            val jsonString = adapter!!.toJson(body)
            val prefs =
                repository!!.ref!!.edit()
            prefs.putString(
                apiKey.element,  // update cache
                jsonString!!
            ).apply()
        } else {
            // For example, a 500 with a cached value present produces no callback at all.
            if (cachedRes!!.element == null) {
                callback!!.onError(UseCaseErrorType.UNKNOWN)
            }
        }
    }

    override fun onFailure(call: Call<BooksContentsSolveResponse?>?, t: Throwable?) {
        if (cachedRes!!.element == null) {
            callback!!.onError(UseCaseErrorType.UNKNOWN)
        }
    }

    init {
        this.cachedRes = cachedRes
        this.callback = callback!!
        this.adapter = adapter!!
        this.repository = repository!!
        apiKey = _apikey
    }
}
