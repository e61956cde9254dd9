/*
 * Completes a cache-backed fetch of a book's average exam score. allowMultipleCallbacks decides
 * whether a fresh body that differs from the cached one is delivered a second time. Errors reach
 * the caller only when cachedRes is empty, and each successful body is stored as JSON in
 * repository.ref under apiKey.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.avgscore.BookDetailAvgScoreResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import kotlin.jvm.internal.Ref
import com.squareup.moshi.JsonAdapter

class BookRepositoryExamAvgScoreCallback
constructor(private val cachedRes: Ref.ObjectRef<BookDetailAvgScoreResponse?>,
            private val callback: BasicDataSource.Callback<BookDetailAvgScoreResponse>,
            private val allowMultipleCallbacks: Boolean,
            private val adapter: JsonAdapter<BookDetailAvgScoreResponse>,
            private val repository: BookRepository,
            private val apiKey: String) : retrofit2.Callback<BookDetailAvgScoreResponse> {

    override fun onFailure(call: retrofit2.Call<BookDetailAvgScoreResponse>?, t: Throwable?) {
        if (cachedRes.element == null) {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }

    override fun onResponse(call: retrofit2.Call<BookDetailAvgScoreResponse>?, response: retrofit2.Response<BookDetailAvgScoreResponse>?) {
        val body = response?.body()
        if (response != null && response.isSuccessful && body != null) {
            if (cachedRes.element == null) {
                callback.onSuccess(body)
            } else if (cachedRes.element != null && cachedRes.element != body && allowMultipleCallbacks) {
                callback.onSuccess(body)
            }

            val json = adapter.toJson(body)
            repository.ref.edit().putString(apiKey, json!!).apply()

        } else {
            if (cachedRes.element == null) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }
        }
    }
}
