/*
 * Handles the network reply for dummy-word content. It compares the reply with a copy held in
 * cachedRes, and only when they differ does it pass the reply on and store its JSON under apiKey
 * in the repository's preferences. A failed status, an empty body or a transport failure each
 * report UNKNOWN to the wrapped callback.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.BooksContentsDummyWordResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.squareup.moshi.JsonAdapter

class ContentsDummyWordCallback internal constructor(
    private val cachedRes: Ref.ObjectRef<Any>,
    private val callback: BasicDataSource.Callback<BooksContentsDummyWordResponse>,
    private val adapter: JsonAdapter<BooksContentsDummyWordResponse>,
    private val repository: MyWordRepository,
    private val apiKey: String
) : Callback<BooksContentsDummyWordResponse> {

    override fun onResponse(
        call: Call<BooksContentsDummyWordResponse>?,
        response: Response<BooksContentsDummyWordResponse>?
    ) {
        val responseBody = response?.body()
        // A successful status with a null body counts as an error, not as an unchanged result.
        if (response != null && response.isSuccessful && responseBody != null) {
            // Skip notifying and caching when the cached response is unchanged
            if (cachedRes.element == null || (cachedRes.element as BooksContentsDummyWordResponse?) != responseBody) {
                callback.onSuccess(responseBody)
                // The same adapter serializes the body, so the stored string has the shape that
                // adapter reads back.
                val json = adapter.toJson(responseBody)
                // apply() commits the edit without waiting for the disk write to finish.
                repository.ref.edit().putString(apiKey, json).apply()
            }
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }

    override fun onFailure(call: Call<BooksContentsDummyWordResponse>?, t: Throwable?) {
        // The throwable is not passed on, so a network error looks the same to the caller as a bad
        // reply.
        callback.onError(UseCaseErrorType.UNKNOWN)
    }
}
