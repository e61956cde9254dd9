/*
 * Relays a dictionary meaning search reply to the callback with no caching: a 2xx body goes to
 * onSuccess, and anything else goes to onError with UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchMeaningResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetBooksDictMeaningCallback(
    private val callback: BasicDataSource.Callback<BookDictSearchMeaningResponse>,
) : Callback<BookDictSearchMeaningResponse> {
    override fun onFailure(call: Call<BookDictSearchMeaningResponse>, t: Throwable) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(
        call: Call<BookDictSearchMeaningResponse>,
        response: Response<BookDictSearchMeaningResponse>
    ) {
        val body = response.body()
        // The response parameter is non-null, so only the status code and the body decide the
        // outcome; an empty 200 is reported as UNKNOWN.
        if (response.isSuccessful && body != null) callback.onSuccess(body)
        else callback.onError(UseCaseErrorType.UNKNOWN)
    }
}
