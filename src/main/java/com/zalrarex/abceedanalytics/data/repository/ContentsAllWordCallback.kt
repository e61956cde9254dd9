/*
 * Handles a solve-content response against the value held in cachedRes. A fresh body is delivered
 * when nothing is cached, or when it is not equal to the cached one. The body is then written as
 * JSON through repository.ref under the key in apiKey. Errors reach the caller only when cachedRes
 * is empty, so a cached value stays the result when the request fails.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.solve.BooksContentsSolveResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

import kotlin.jvm.internal.Ref

import com.squareup.moshi.JsonAdapter

class ContentsAllWordCallback(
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
     * apiKey.element is read only when a response arrives, so the key in force at that moment is
     * the one written.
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
            // Example: with an empty cache the body is delivered. If the cache equals the body,
            // nothing is delivered, but the JSON is still rewritten. If the cache differs,
            // onSuccess gets the newer body.
            if (cachedRes!!.element == null) {
                // if cached response is empty or do not exist, deliver the latest response
                callback!!.onSuccess(body)
            } else if (cachedRes.element as BooksContentsSolveResponse?  != body) {
                // if cached response is not equals to latest response, deliver the latest response
                callback!!.onSuccess(body)
            }
            // This write runs after the delivery decision, on every usable response, even when
            // nothing was delivered. If onSuccess throws, the write is skipped.
            val jsonString = adapter!!.toJson(body)
            val prefs =
                repository!!.ref!!.edit()
            prefs.putString(
                apiKey.element,  // update cache
                jsonString!!
            ).apply()
        } else {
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
