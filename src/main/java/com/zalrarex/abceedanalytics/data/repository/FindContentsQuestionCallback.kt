/*
 * Passes a single content-question response to BasicDataSource.Callback. A successful response
 * with a non-null body goes to onSuccess, and anything else, including a network failure, becomes
 * UseCaseErrorType.UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.solve.BooksContentsQuestionResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FindContentsQuestionCallback(private val callback: BasicDataSource.Callback<BooksContentsQuestionResponse>) : Callback<BooksContentsQuestionResponse> {
    override fun onFailure(call: Call<BooksContentsQuestionResponse>?, t: Throwable?) {
        // The throwable is not examined.
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<BooksContentsQuestionResponse>?, response: Response<BooksContentsQuestionResponse>?) {
        val res = response?.body()
        // A 2xx status with a null body still counts as an error.
        if (response != null && response.isSuccessful && res != null) {
            callback.onSuccess(res)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
