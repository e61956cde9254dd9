/*
 * Bridges a Retrofit call that fetches one question's contents to the repository's
 * BasicDataSource.Callback. A 2xx response with a body is passed to onSuccess. Everything else,
 * including transport failures, is reported once through onError with UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.solve.BooksContentsQuestionResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BookRepositoryFindContentsQuestionCallback(
    private val callback: BasicDataSource.Callback<BooksContentsQuestionResponse>
) : Callback<BooksContentsQuestionResponse> {
    /**
     * The Throwable is discarded, so the only information the caller gets is UNKNOWN.
     */
    override fun onFailure(call: Call<BooksContentsQuestionResponse>?, t: Throwable?) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(
        call: Call<BooksContentsQuestionResponse>?,
        response: Response<BooksContentsQuestionResponse>?
    ) {
        val res = response?.body()
        // All three conditions must hold. A 2xx reply whose body is null is reported as an error
        // rather than delivered.
        if (response != null && response.isSuccessful && res != null) {
            callback.onSuccess(res)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
