package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.avgscore.BookDetailAvgScoreResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import kotlin.jvm.internal.Ref
import m7.JsonAdapter

/**
 * allowMultipleCallbacks controls whether a fresh body that differs from the cached one is
 * delivered as a second onSuccess.
 */
class BookRepositoryExamAvgScoreCallback
constructor(private val cachedRes: Ref.ObjectRef<BookDetailAvgScoreResponse?>,
            private val callback: BasicDataSource.Callback<BookDetailAvgScoreResponse>,
            private val allowMultipleCallbacks: Boolean,
            private val adapter: JsonAdapter<BookDetailAvgScoreResponse>,
            private val repository: BookRepository,
            private val apiKey: String) : wc.Callback<BookDetailAvgScoreResponse> {

    // Errors stay silent once cached data exists.
    override fun onFailure(call: wc.Call<BookDetailAvgScoreResponse>?, t: Throwable?) {
        if (cachedRes.element == null) {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }

    override fun onResponse(call: wc.Call<BookDetailAvgScoreResponse>?, response: wc.Response<BookDetailAvgScoreResponse>?) {
        val body = response?.body()
        if (response != null && response.isSuccessful && body != null) {
            if (cachedRes.element == null) {
                callback.onSuccess(body)
            } else if (cachedRes.element != null && cachedRes.element != body && allowMultipleCallbacks) {
                callback.onSuccess(body)
            }

            // The body is stored even when it equals the cached one.
            val json = adapter.toJson(body)
            repository.ref.edit().putString(apiKey, json!!).apply()

        } else {
            if (cachedRes.element == null) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }
        }
    }
}
