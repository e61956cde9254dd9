/*
 * Relays a contents-tree word response straight to the data-source callback, with no cache.
 * onSuccess fires only when isSuccessful holds and body() is non-null. A thrown transport error, a
 * non-2xx status and a null body all reach onError as UseCaseErrorType.UNKNOWN, and the throwable
 * itself is dropped.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.tree.BooksContentsTreeWordResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BooksContentsTreeWordCallback(
    val callback : BasicDataSource.Callback<BooksContentsTreeWordResponse>
) : Callback<BooksContentsTreeWordResponse> {
    override fun onFailure(call: Call<BooksContentsTreeWordResponse>?, t: Throwable?) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }
    override fun onResponse(call: Call<BooksContentsTreeWordResponse>?, response: Response<BooksContentsTreeWordResponse>?) {
        val responseBody = response?.body()
        if(response != null && response.isSuccessful && responseBody != null) {
            callback.onSuccess(responseBody)
        } else {
            // 数据会为空
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
