/*
 * Handles the average-score response with a cache and a switch. The new body is delivered when
 * cachedRes is empty, or when it differs from the cached value and allowMultipleCallbacks is true.
 * Every usable body is then saved as JSON through repository.ref under apiKey. Errors are reported
 * only when the cache is empty.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import com.zalrarex.abceedanalytics.domain.entity.api.book.avgscore.BookDetailAvgScoreResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

import kotlin.jvm.internal.Ref

import com.squareup.moshi.JsonAdapter

class ExamAvgScoreCallback(
    cachedRes: Ref.ObjectRef<Any?>,
    callback: BasicDataSource.Callback<BookDetailAvgScoreResponse?>?,
    allowMultipleCallbacks: Boolean,
    adapter: JsonAdapter<BookDetailAvgScoreResponse?>,
    repository: BookRepository,
    _apikey: String
) :
    Callback<BookDetailAvgScoreResponse?> {
    private val callback: BasicDataSource.Callback<BookDetailAvgScoreResponse?>
    private val repository: BookRepository

    private val apiKey: String
    private val cachedRes: Ref.ObjectRef<Any?>

    /**
     * When false, a non-null cache means this response is stored but never delivered, even if it
     * differs.
     */
    private val allowMultipleCallbacks: Boolean

    private val adapter: JsonAdapter<BookDetailAvgScoreResponse?>
    override fun onResponse(
        call: Call<BookDetailAvgScoreResponse?>?,
        response: Response<BookDetailAvgScoreResponse?>?
    ) {
        val body = response?.body()
        if (response != null && response.isSuccessful && body != null) {
            // Trace: cache null gives onSuccess. Cache X, body Y, flag true gives onSuccess(Y).
            // Cache X, body Y, flag false gives nothing. Cache X, body X gives nothing either way.
            if (cachedRes!!.element == null) {
                // if cached response is empty or do not exist, deliver the latest response
                callback.onSuccess(body)
            } else if (cachedRes!!.element as BookDetailAvgScoreResponse?  != body && allowMultipleCallbacks) {
                // if cached response is not equals to latest response, deliver the latest response
                // only deliver if allowed by configuration
                callback.onSuccess(body)
            }
            // Storage runs after the delivery decision and regardless of its outcome.
            val jsonString = adapter.toJson(body)
            val prefs =
                repository!!.ref!!.edit()
            prefs.putString(
                apiKey,  // update cache
                jsonString!!
            ).apply()
        } else {
            if (cachedRes!!.element == null) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }
            // if cached response exist, do nothing
        }
    }

    override fun onFailure(call: Call<BookDetailAvgScoreResponse?>?, t: Throwable?) {
        if (cachedRes!!.element == null) {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }

    init {
        this.cachedRes = cachedRes
        this.callback = callback!!
        this.allowMultipleCallbacks = allowMultipleCallbacks
        this.adapter = adapter
        this.repository = repository
        apiKey = _apikey
    }
}
