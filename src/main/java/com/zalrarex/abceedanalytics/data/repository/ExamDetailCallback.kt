/*
 * Handles the exam-detail response. The body is delivered only when cachedRes is empty, and it is
 * stored as JSON through repository.ref under apiKey only when requestValues.is_streaming is 0.
 * Non-2xx responses, missing bodies and transport failures reach onError only when nothing is
 * cached.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.BookExamDetailResponse
import com.zalrarex.abceedanalytics.domain.usecase.book.GetExamDetailUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

import kotlin.jvm.internal.Ref

import com.squareup.moshi.JsonAdapter

class ExamDetailCallback(
    cachedRes: Ref.ObjectRef<Any?>,
    callback: BasicDataSource.Callback<BookExamDetailResponse?>?,
    requestValues: GetExamDetailUseCase.RequestValues,
    adapter: JsonAdapter<BookExamDetailResponse?>,
    repository: BookRepository,
    _apikey: String
) :
    Callback<BookExamDetailResponse?> {
    private val callback: BasicDataSource.Callback<BookExamDetailResponse?>
    private val repository: BookRepository

    private val apiKey: String
    private val cachedRes: Ref.ObjectRef<Any?>

    /**
     * Kept only for its is_streaming flag, which decides whether the response is written to
     * storage.
     */
    private val requestValues: GetExamDetailUseCase.RequestValues
    private val adapter: JsonAdapter<BookExamDetailResponse?>
    override fun onResponse(
        call: Call<BookExamDetailResponse?>?,
        response: Response<BookExamDetailResponse?>?
    ) {
        val body = response?.body()
        if (response != null && response.isSuccessful && body != null) {
            // With a cache present, a differing body is not delivered; there is no equality check
            // here.
            if (cachedRes!!.element == null) {
                // if cached response is empty or do not exist, deliver the latest response
                callback.onSuccess(body)
            }
            // Example: is_streaming 0 writes the JSON. A value of 1, or any other value, skips the
            // write, so the entry under apiKey stays as it was.
            if (requestValues.is_streaming == 0) {
                val jsonString = adapter.toJson(body)
                val prefs =
                    repository.ref!!.edit()
                prefs.putString(
                    apiKey,  // update cache
                    jsonString!!
                ).apply()
            }
        } else {
            if (cachedRes!!.element == null) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }
            // if cached response exist, do nothing
        }
    }

    /**
     * With a cache present, a transport failure ends without any callback.
     */
    override fun onFailure(call: Call<BookExamDetailResponse?>?, t: Throwable?) {
        if (cachedRes!!.element == null) {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }

    init {
        this.cachedRes = cachedRes
        this.callback = callback!!
        this.requestValues = requestValues
        this.adapter = adapter
        this.repository = repository
        apiKey = _apikey
    }
}
