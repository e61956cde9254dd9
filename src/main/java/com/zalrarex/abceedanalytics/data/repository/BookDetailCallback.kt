/*
 * Handles a book-detail response alongside a possibly cached copy in cachedRes.element. A body is
 * treated as new when nothing is cached or when it differs from the cached one. A new body is
 * recorded in the repository as a CachedTestInfomation built from its id_book and name_book,
 * logged, passed to the callback, and then stored as JSON under apiKey. When a cached copy exists,
 * network failures and bad responses are not reported.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.viewmodel.CachedTestInfomation
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.squareup.moshi.JsonAdapter
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BookDetailCallback(
    val cachedRes : Ref.ObjectRef<Any?>,
    val repository : BookRepository,
    val apiKey : String,
    val callback : BasicDataSource.Callback<BookDetailResponse>,
    val adapter : JsonAdapter<BookDetailResponse>
) : Callback<BookDetailResponse> {

    override fun onFailure(call: Call<BookDetailResponse>, t: Throwable) {
        if(cachedRes.element == null) {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }

    /**
     * Both parameters are declared non-null here, so the response is read without null-safe calls
     * and only isSuccessful and the body are checked.
     */
    override fun onResponse(call: Call<BookDetailResponse>, response: Response<BookDetailResponse>) {
        val responseBody = response.body()
        if(response.isSuccessful && responseBody != null) {
            if(cachedRes.element == null) {
                // setInformation runs before onSuccess, so the repository already holds this
                // book's id and name when the callback runs. The false flag is passed as it
                // stands.
                repository.setInformation(CachedTestInfomation(responseBody.id_book, false, responseBody.name_book))
                LogUtils.TAG(this)
                callback.onSuccess(responseBody)
            } else {
                if((cachedRes.element as BookDetailResponse?) != responseBody) {
                    repository.setInformation(CachedTestInfomation(responseBody.id_book, false, responseBody.name_book))
                    LogUtils.TAG(this)
                    callback.onSuccess(responseBody)
                } else {
                    return
                }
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
