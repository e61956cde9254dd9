/*
 * Fetches a book's exam detail and treats cachedRes.element as already delivered. The callback
 * hears a success or an error only when nothing was cached. Even so, every successful body is
 * serialized with the adapter and written to repository.ref under apiKey.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.BookExamDetailResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.squareup.moshi.JsonAdapter
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BookTaskDetailCallback(
    val cachedRes : Ref.ObjectRef<Any?>,
    val callback : BasicDataSource.Callback<BookExamDetailResponse>,
    val adapter : JsonAdapter<BookExamDetailResponse>,
    val repository : BookRepository,
    val apiKey : String
) : Callback<BookExamDetailResponse> {
    override fun onFailure(call: Call<BookExamDetailResponse>?, t: Throwable?) {
        if(cachedRes.element == null) {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
    override fun onResponse(call: Call<BookExamDetailResponse>?, response: Response<BookExamDetailResponse>?) {
        val responseBody = response?.body()
        if(response != null && response.isSuccessful && responseBody != null) {
            // When a cached value is present there is no equality check and no second onSuccess,
            // so a changed body is stored but not delivered during this call.
            if(cachedRes.element == null) {
                callback.onSuccess(responseBody)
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
