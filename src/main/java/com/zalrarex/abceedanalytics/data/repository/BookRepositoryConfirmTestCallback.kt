/*
 * Turns the Retrofit result of the confirm test request into a BasicDataSource.Callback call:
 * onSuccess only for a successful status carrying a body, and onError with UNKNOWN otherwise.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.confirm.BookConfirmTestResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class BookRepositoryConfirmTestCallback(private val callback: BasicDataSource.Callback<BookConfirmTestResponse>) : retrofit2.Callback<BookConfirmTestResponse> {
    override fun onFailure(call: retrofit2.Call<BookConfirmTestResponse>?, t: Throwable?) {
        // The Throwable is not inspected, so no error type other than UNKNOWN is ever reported.
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: retrofit2.Call<BookConfirmTestResponse>?, response: retrofit2.Response<BookConfirmTestResponse>?) {
        val body = response?.body()
        if (response != null && response.isSuccessful && body != null) {
            callback.onSuccess(body)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
