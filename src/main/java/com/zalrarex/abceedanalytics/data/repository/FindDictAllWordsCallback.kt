/*
 * Handles the response for all of a book's dictionary words. A successful body is delivered to
 * onSuccess first and then serialized and written under apiKey in repository.ref. No cached copy
 * is consulted here, so every successful response reaches the caller, and every other outcome
 * becomes UseCaseErrorType.UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictWordsResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.squareup.moshi.JsonAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FindDictAllWordsCallback(
    private val callback: BasicDataSource.Callback<BookDictWordsResponse>,
    private val adapter: JsonAdapter<BookDictWordsResponse>,
    private val repository: BookRepository,
    private val apiKey: String
    ) : Callback<BookDictWordsResponse> {
    override fun onFailure(call: Call<BookDictWordsResponse>?, t: Throwable?) {
        // Failures are reported without writing or reading the cache.
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<BookDictWordsResponse>?, response: Response<BookDictWordsResponse>?) {
        val res = response?.body()
        if (response != null && response.isSuccessful && res != null) {
            // The caller is notified before the cache write, so if onSuccess throws, the new JSON
            // is not stored.
            callback.onSuccess(res)
            // キャッシュ保存
            val json = adapter.toJson(res)
            // This replaces any earlier JSON stored under apiKey.
            repository.ref.edit().putString(apiKey, json!!).apply()
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
