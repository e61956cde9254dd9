package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.quiz.BooksContentsQuizResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class BookRepositoryContentsQuizCallback(private val callback: BasicDataSource.Callback<BooksContentsQuizResponse>) : wc.Callback<BooksContentsQuizResponse> {

    /**
     * Any throwable maps to onError(UNKNOWN).
     */
    override fun onFailure(call: wc.Call<BooksContentsQuizResponse>?, t: Throwable?) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: wc.Call<BooksContentsQuizResponse>?, response: wc.Response<BooksContentsQuizResponse>?) {
        val body = response?.body()
        // A successful, non-null body is forwarded to onSuccess.
        if (response != null && response.isSuccessful && body != null) {
            callback.onSuccess(body)
        }
    }
}
