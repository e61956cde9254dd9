/*
 * Handles an album-detail network response when a cached copy may already exist. The caller shares
 * cachedRes, a Ref.ObjectRef. When it holds a value, neither success nor failure is reported to
 * the caller. A successful body is still serialized with the Moshi adapter and stored under apiKey
 * in repository.ref, which refreshes the stored copy.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumsDetailResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.squareup.moshi.JsonAdapter
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FindAlbumsDetailCallback(
    private val cachedRes: Ref.ObjectRef<AlbumsDetailResponse>,
    private val callback: BasicDataSource.Callback<AlbumsDetailResponse>,
    private val adapter: JsonAdapter<AlbumsDetailResponse?>,
    private val repository: BookRepository,
    private val apiKey: String
) : Callback<AlbumsDetailResponse> {
    override fun onFailure(call: Call<AlbumsDetailResponse>?, t: Throwable?) {
        // When cachedRes holds a value, network failures are not reported at all.
        if (cachedRes.element == null) {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }

    override fun onResponse(call: Call<AlbumsDetailResponse>?, response: Response<AlbumsDetailResponse>?) {
        val res = response?.body()
        if (response != null && response.isSuccessful && res != null) {
            // When cachedRes is empty, onSuccess runs first and the cache write follows. When it
            // is not empty, only the write happens.
            if (cachedRes.element == null) {
                callback.onSuccess(res)
            }
            // キャッシュ保存
            val json = adapter.toJson(res)
            // This overwrites any earlier value stored under apiKey with the fresh JSON.
            repository.ref.edit().putString(apiKey, json!!).apply()
        } else {
            // An unsuccessful or empty response is also silent whenever cachedRes is filled.
            if (cachedRes.element == null) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }
        }
    }
}
