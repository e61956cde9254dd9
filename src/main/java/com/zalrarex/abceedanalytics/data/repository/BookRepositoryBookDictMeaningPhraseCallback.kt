/*
 * Bridges Retrofit's callback for the dictionary meaning-and-phrase search to
 * BasicDataSource.Callback. A successful non-null body goes to onSuccess, and every other outcome
 * becomes onError with UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchMeaningPhraseResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class BookRepositoryBookDictMeaningPhraseCallback(private val callback: BasicDataSource.Callback<BookDictSearchMeaningPhraseResponse>) : retrofit2.Callback<BookDictSearchMeaningPhraseResponse> {

    override fun onFailure(call: retrofit2.Call<BookDictSearchMeaningPhraseResponse>, t: Throwable) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: retrofit2.Call<BookDictSearchMeaningPhraseResponse>, response: retrofit2.Response<BookDictSearchMeaningPhraseResponse>) {
        val body = response.body()
        // A successful status with a null body is still reported as an error, so onSuccess never
        // receives null.
        if (response.isSuccessful && body != null) {
            callback.onSuccess(body)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
