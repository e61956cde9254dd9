/*
 * Passes a dictionary reply on to the wrapped callback, with no local caching or storage. The
 * callback gets the body when the response is successful and has content, and UNKNOWN otherwise.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.BookDictResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WordDictCallback internal constructor(private val callback: BasicDataSource.Callback<BookDictResponse>) :
    Callback<BookDictResponse> {

    override fun onResponse(call: Call<BookDictResponse>?, response: Response<BookDictResponse>?) {
        val responseBody = response?.body()
        // A successful status with a null body still counts as an error.
        if (response != null && response.isSuccessful && responseBody != null) {
            callback.onSuccess(responseBody)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }

    /**
     * The throwable is dropped, so a network failure is reported just like a bad reply.
     */
    override fun onFailure(call: Call<BookDictResponse>?, t: Throwable?) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }
}
