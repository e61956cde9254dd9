/*
 * Bridges a Retrofit call that fetches dictionary HTML to the repository's
 * BasicDataSource.Callback. The HTML response goes to onSuccess only when the reply is 2xx with a
 * body. Every failure or bad response becomes onError with UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictHtmlResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BookRepositoryFindBookDictHtmlCallback(
    private val callback: BasicDataSource.Callback<BookDictHtmlResponse>
) : Callback<BookDictHtmlResponse> {
    /**
     * The failure cause is dropped, so the caller cannot tell a network error from a conversion
     * error.
     */
    override fun onFailure(call: Call<BookDictHtmlResponse>?, t: Throwable?) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<BookDictHtmlResponse>?, response: Response<BookDictHtmlResponse>?) {
        val res = response?.body()
        // A non-null response, a 2xx status and a body must all hold together. Otherwise the else
        // branch reports UNKNOWN.
        if (response != null && response.isSuccessful && res != null) {
            callback.onSuccess(res)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
