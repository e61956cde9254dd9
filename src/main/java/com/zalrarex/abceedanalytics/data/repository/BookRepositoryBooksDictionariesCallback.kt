/*
 * Bridges Retrofit's callback for the dictionaries list to BasicDataSource.Callback. A successful
 * response with a body goes to onSuccess, while failures, error statuses and empty bodies all
 * become onError with UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictionariesResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import retrofit2.Callback

class BookRepositoryBooksDictionariesCallback(private val callback: BasicDataSource.Callback<BookDictionariesResponse>) : Callback<BookDictionariesResponse> {
    override fun onFailure(call: retrofit2.Call<BookDictionariesResponse>?, t: Throwable?) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: retrofit2.Call<BookDictionariesResponse>?, response: retrofit2.Response<BookDictionariesResponse>?) {
        // The safe call lets a null response fall through to onError instead of throwing.
        val body = response?.body()
        if (response != null && response.isSuccessful && body != null) {
            callback.onSuccess(body)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
