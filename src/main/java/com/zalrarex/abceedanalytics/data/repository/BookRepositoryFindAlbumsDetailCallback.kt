/*
 * Handles an album-detail fetch whose result may already have been served from a cached copy.
 * cachedRes is shared with the caller and holds that cached response. While it is non-null, this
 * callback tells the caller nothing on either success or failure. Any successful body is still
 * serialized with the Moshi adapter and stored in the repository's preferences under apiKey, so
 * the stored copy stays fresh for the next request.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumsDetailResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import kotlin.jvm.internal.Ref
import com.squareup.moshi.JsonAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BookRepositoryFindAlbumsDetailCallback(
    private val cachedRes: Ref.ObjectRef<AlbumsDetailResponse?>,
    private val callback: BasicDataSource.Callback<AlbumsDetailResponse>,
    private val adapter: JsonAdapter<AlbumsDetailResponse>,
    private val repository: BookRepository,
    private val apiKey: String
) : Callback<AlbumsDetailResponse> {
    override fun onFailure(call: Call<AlbumsDetailResponse>?, t: Throwable?) {
        // A cached response was already delivered, so errors are not reported
        if (cachedRes.element == null) {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }

    override fun onResponse(call: Call<AlbumsDetailResponse>?, response: Response<AlbumsDetailResponse>?) {
        val res = response?.body()
        if (response != null && response.isSuccessful && res != null) {
            // With a cached response already delivered, the fresh response is not sent a second
            // time. It only updates storage below.
            if (cachedRes.element == null) {
                callback.onSuccess(res)
            }

            val jsonString = adapter.toJson(res)
            // The write happens whether or not the caller was notified. apply() queues the
            // preference change without blocking this callback.
            repository.ref.edit().putString(apiKey, jsonString!!).apply()
        } else {
            if (cachedRes.element == null) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }
        }
    }
}
