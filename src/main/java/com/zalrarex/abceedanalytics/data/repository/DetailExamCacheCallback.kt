/*
 * Retrofit callback for the exam detail request that saves a successful body as JSON under apiKey
 * and then passes it on, reporting UNKNOWN in every other case.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.BookExamDetailResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.squareup.moshi.JsonAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DetailExamCacheCallback(
    private val adapter: JsonAdapter<BookExamDetailResponse>,
    private val repository: BookRepository,
    private val apiKey: String,
    private val callback: BasicDataSource.Callback<BookExamDetailResponse>
) : Callback<BookExamDetailResponse> {
    override fun onFailure(call: Call<BookExamDetailResponse>, t: Throwable) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<BookExamDetailResponse>, response: Response<BookExamDetailResponse>?) {
        val res = response?.body()
        // A null response, a non-success status or a missing body are all reported as UNKNOWN, and
        // nothing is cached.
        if(response == null || !response.isSuccessful || res == null){
            callback.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        val json = adapter.toJson(res)
        // Caching comes before onSuccess, so if toJson throws, the exception escapes and onSuccess
        // is never called.
        repository.ref.edit().putString(apiKey, json).apply()

        callback.onSuccess(res)
    }
}
