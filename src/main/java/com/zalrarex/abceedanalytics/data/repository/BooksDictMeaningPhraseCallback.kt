/*
 * Adapts the Retrofit result of the dictionary meaning-phrase request to BasicDataSource.Callback.
 * A usable body goes to onSuccess, and every other outcome becomes UseCaseErrorType.UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchMeaningPhraseResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class BooksDictMeaningPhraseCallback(private val callback: BasicDataSource.Callback<BookDictSearchMeaningPhraseResponse?>?) :
    Callback<BookDictSearchMeaningPhraseResponse?> {
    override fun onResponse(
        call: Call<BookDictSearchMeaningPhraseResponse?>,
        response: Response<BookDictSearchMeaningPhraseResponse?>
    ) {
        val body = response.body()
        // Success needs both a 2xx status and a non-null body, so a 204 with no body or a 404 each
        // end in onError.
        if (response.isSuccessful && body != null) {
            callback!!.onSuccess(body)
        } else {
            callback!!.onError(UseCaseErrorType.UNKNOWN)
        }
    }

    /**
     * The Throwable is dropped, so the caller cannot tell a network failure from an HTTP error.
     */
    override fun onFailure(call: Call<BookDictSearchMeaningPhraseResponse?>, t: Throwable) {
        callback!!.onError(UseCaseErrorType.UNKNOWN)
    }
}
