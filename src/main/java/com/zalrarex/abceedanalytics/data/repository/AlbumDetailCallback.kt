/*
 * Handles a Retrofit album-detail response when the caller may already have a cached copy in
 * cachedRes.element. A usable body goes to the callback and is then serialized with the Moshi
 * adapter and written under apiKey through repository.ref. When nothing is cached, the first good
 * body is delivered and errors are reported. When a cached copy is set, errors are dropped and a
 * second success is sent only if the bodies differ and allowMultipleCallbacks is true.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumDetailResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.squareup.moshi.JsonAdapter
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AlbumDetailCallback(
    val cachedRes : Ref.ObjectRef<Any?>,
    val callback : BasicDataSource.Callback<AlbumDetailResponse>,
    val allowMultipleCallbacks : Boolean,
    val adapter : JsonAdapter<AlbumDetailResponse>,
    val repository : BookRepository,
    val apiKey : String
) : Callback<AlbumDetailResponse> {
    override fun onFailure(call: Call<AlbumDetailResponse>?, t: Throwable?) {
        if(cachedRes.element == null) {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
    override fun onResponse(call: Call<AlbumDetailResponse>?, response: Response<AlbumDetailResponse>?) {
        val responseBody = response?.body()
        if(response != null && response.isSuccessful && responseBody != null) {
            if(cachedRes.element == null) {
                callback.onSuccess(responseBody)
            } else {
                // The JSON write below still runs when this check sends nothing, for example when
                // the fetched body equals the cached one or allowMultipleCallbacks is false.
                if((cachedRes.element as AlbumDetailResponse?) != responseBody && allowMultipleCallbacks) {
                    callback.onSuccess(responseBody)
                }
            }
            val bodyToJson = adapter.toJson(responseBody)
            repository.ref.edit().putString(apiKey, bodyToJson).apply()
        } else {
            if(cachedRes.element == null)
                callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
