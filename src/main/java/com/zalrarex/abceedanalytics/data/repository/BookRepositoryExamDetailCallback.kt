/*
 * Completes a cache-backed fetch of exam details. The fresh body is delivered only when cachedRes
 * is empty, and errors likewise surface only without a cached value. Whether the successful body
 * is stored as JSON in repository.ref under apiKey depends on the is_streaming flag in
 * GetExamDetailUseCase.RequestValues.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.BookExamDetailResponse
import com.zalrarex.abceedanalytics.domain.usecase.book.GetExamDetailUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import kotlin.jvm.internal.Ref
import com.squareup.moshi.JsonAdapter

class BookRepositoryExamDetailCallback
constructor(private val cachedRes: Ref.ObjectRef<BookExamDetailResponse?>,
            private val callback: BasicDataSource.Callback<BookExamDetailResponse>,
            private val requestValues: GetExamDetailUseCase.RequestValues,
            private val adapter: JsonAdapter<BookExamDetailResponse>,
            private val repository: BookRepository,
            private val apiKey: String) : retrofit2.Callback<BookExamDetailResponse> {

    override fun onFailure(call: retrofit2.Call<BookExamDetailResponse>?, t: Throwable?) {
        if (cachedRes.element == null) {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }

    override fun onResponse(call: retrofit2.Call<BookExamDetailResponse>?, response: retrofit2.Response<BookExamDetailResponse>?) {
        val body = response?.body()
        if (response != null && response.isSuccessful && body != null) {
            if (cachedRes.element == null) {
                // A fresh body that differs from the cache is not sent when a cache exists.
                callback.onSuccess(body)
            }

            // Streaming responses are not cached
            if (requestValues.is_streaming == 0) {
                val json = adapter.toJson(body)

                repository.ref.edit().putString(apiKey, json!!).apply()
            }
        } else {
            if (cachedRes.element == null) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }
        }
    }
}
