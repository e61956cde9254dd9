/*
 * Forwards the quiz contents response from Retrofit to BasicDataSource.Callback without caching. A
 * successful status with a body goes to onSuccess, while transport failures, error statuses and a
 * missing body go to onError with UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.quiz.BooksContentsQuizResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class BookRepositoryContentsQuizCallback(private val callback: BasicDataSource.Callback<BooksContentsQuizResponse>) : retrofit2.Callback<BooksContentsQuizResponse> {

    override fun onFailure(call: retrofit2.Call<BooksContentsQuizResponse>?, t: Throwable?) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: retrofit2.Call<BooksContentsQuizResponse>?, response: retrofit2.Response<BooksContentsQuizResponse>?) {
        val body = response?.body()
        // Both a null response and a null body end in the else branch below.
        if (response != null && response.isSuccessful && body != null) {
            callback.onSuccess(body)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
