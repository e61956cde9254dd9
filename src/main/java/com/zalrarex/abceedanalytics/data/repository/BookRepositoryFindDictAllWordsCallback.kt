/*
 * Handles a fetch of all dictionary words. A 2xx response with a body is delivered to the caller
 * and then serialized with the Moshi adapter into the repository's preferences under apiKey. Any
 * failure or bad response reaches onError as UNKNOWN and leaves storage unchanged.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictWordsResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.squareup.moshi.JsonAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BookRepositoryFindDictAllWordsCallback(
    private val callback: BasicDataSource.Callback<BookDictWordsResponse>,
    private val adapter: JsonAdapter<BookDictWordsResponse>,
    private val repository: BookRepository,
    private val apiKey: String
) : Callback<BookDictWordsResponse> {
    /**
     * The failure cause is not passed on, and nothing is written to preferences on this path.
     */
    override fun onFailure(call: Call<BookDictWordsResponse>?, t: Throwable?) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(
        call: Call<BookDictWordsResponse>?,
        response: Response<BookDictWordsResponse>?
    ) {
        val res = response?.body()
        if (response != null && response.isSuccessful && res != null) {
            // The caller is notified first. Serialization and the preference write follow, so the
            // stored copy is updated only after the caller already has the response.
            callback.onSuccess(res)

            val jsonString = adapter.toJson(res)
            repository.ref.edit().putString(apiKey, jsonString!!).apply()
        } else {
            // Error statuses and empty bodies leave the previously stored JSON under apiKey
            // untouched.
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
