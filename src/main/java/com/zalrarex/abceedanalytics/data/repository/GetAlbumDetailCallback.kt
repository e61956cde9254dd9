/*
 * Handles an album detail reply using a cache slot shared with the caller. The slot's state at
 * reply time decides whether a fresh body is delivered. Every successful body is serialized with
 * the Moshi adapter and stored under apiKey through repository.ref. Errors reach the callback only
 * while the slot is empty, so a request that already has a cached value stays silent on failure.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumDetailResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import kotlin.jvm.internal.Ref
import com.squareup.moshi.JsonAdapter

class GetAlbumDetailCallback(
    private val cachedRes: Ref.ObjectRef<Any?>,
    private val callback: BasicDataSource.Callback<AlbumDetailResponse>,
    private val allowMultipleCallbacks: Boolean,
    private val adapter: JsonAdapter<AlbumDetailResponse>,
    private val repository: BookRepository,
    private val apiKey: String
) : Callback<AlbumDetailResponse> {
    override fun onFailure(call: Call<AlbumDetailResponse>?, t: Throwable?) {
        if (cachedRes.element == null) callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(
        call: Call<AlbumDetailResponse>?,
        response: Response<AlbumDetailResponse>?
    ) {
        val body = response?.body()
        // Retrofit also routes 4xx and 5xx replies here, so isSuccessful keeps this branch to 2xx
        // codes that carry a body; a 404 falls through to the error check below.
        if (response != null && response.isSuccessful && body != null) {
            if (cachedRes.element == null) callback.onSuccess(body)
            else {
                // The cached response was already delivered; a changed one is only reported when allowed
                val cachedResponse = cachedRes.element as AlbumDetailResponse?
                if (cachedResponse != null && cachedResponse != body && allowMultipleCallbacks) callback.onSuccess(body)
            }
            // The store runs on every successful body, even one equal to the cache, so the saved
            // copy is refreshed each time.
            val strData = adapter.toJson(body)
            repository.ref.edit().putString(apiKey, strData!!).apply()
        } else if (cachedRes.element == null) callback.onError(UseCaseErrorType.UNKNOWN)
    }
}
