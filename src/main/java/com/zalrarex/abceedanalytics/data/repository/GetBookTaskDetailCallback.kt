/*
 * Handles a book task detail reply using a cache slot shared with the caller. It delivers a body
 * only when nothing was cached, but it saves every successful body as JSON under apiKey. Failures
 * are reported only while the slot is empty.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.BookExamDetailResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import kotlin.jvm.internal.Ref
import com.squareup.moshi.JsonAdapter

class GetBookTaskDetailCallback(
    private val cachedRes: Ref.ObjectRef<Any?>,
    private val callback: BasicDataSource.Callback<BookExamDetailResponse>,
    private val adapter: JsonAdapter<BookExamDetailResponse>,
    private val repository: BookRepository,
    private val apiKey: String
) : Callback<BookExamDetailResponse> {
    override fun onFailure(call: Call<BookExamDetailResponse>?, t: Throwable?) {
        if (cachedRes.element == null) callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(
        call: Call<BookExamDetailResponse>?,
        response: Response<BookExamDetailResponse>?
    ) {
        val body = response?.body()
        if (response != null && response.isSuccessful && body != null) {
            // If a cached value exists and the new body differs, nothing is delivered now, yet the
            // store below overwrites the saved JSON, so the next read of apiKey gets the newer
            // body.
            if (cachedRes.element == null) callback.onSuccess(body)
            val strData = adapter.toJson(body)
            repository.ref.edit().putString(apiKey, strData!!).apply()
        } else if (cachedRes.element == null) callback.onError(UseCaseErrorType.UNKNOWN)
    }
}
