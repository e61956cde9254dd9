/*
 * Handles a book detail reply using a cache slot shared with the caller. When the body is new or
 * differs by equals, it first records the book's id and name on the repository as
 * CachedTestInfomation. It then delivers the body and saves it as JSON under apiKey. Failures
 * reach the callback only while nothing is cached.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.viewmodel.CachedTestInfomation
import com.zalrarex.abceedanalytics.utils.LogUtils
import kotlin.jvm.internal.Ref
import com.squareup.moshi.JsonAdapter

class GetBookDetailCallback(
    private val cachedRes: Ref.ObjectRef<Any?>,
    private val repository: BookRepository,
    private val apiKey: String,
    private val callback: BasicDataSource.Callback<BookDetailResponse>,
    private val adapter: JsonAdapter<BookDetailResponse>
) : Callback<BookDetailResponse> {
    override fun onFailure(call: Call<BookDetailResponse>, t: Throwable) {
        if (cachedRes.element == null) callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(
        call: Call<BookDetailResponse>,
        response: Response<BookDetailResponse>
    ) {
        val body = response.body()
        // The parameters are non-null types here, so only the status and the body need checking.
        if (response.isSuccessful && body != null) {
            // An equal cached body skips all of the steps below, including the repository
            // information update.
            if (cachedRes.element == null
                || (cachedRes.element as BookDetailResponse?) != body
            ) {
                // This is set before onSuccess, so code run from the callback can already read
                // this book's id and name from the repository.
                repository.setInformation(
                    CachedTestInfomation(
                        body.id_book,
                        false,
                        body.name_book
                    )
                )
                LogUtils.TAG(this)
                callback.onSuccess(body)
                val strData = adapter.toJson(body)
                repository.ref.edit().putString(apiKey, strData!!).apply()
            }
        } else if (cachedRes.element == null) callback.onError(UseCaseErrorType.UNKNOWN)
    }
}
