/*
 * Bridges a Retrofit call that deletes from a dictionary tree to the repository's
 * BasicDataSource.Callback. The call passes on the updated tree response on success and reports
 * UNKNOWN in every other case.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.bookmark.BookDictTreeResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BookRepositoryDeleteDictTreeCallback(
    private val callback: BasicDataSource.Callback<BookDictTreeResponse>
) : Callback<BookDictTreeResponse> {
    /**
     * Whatever the Throwable is, only UNKNOWN is reported, so the caller cannot tell timeouts from
     * parse errors.
     */
    override fun onFailure(call: Call<BookDictTreeResponse>?, t: Throwable?) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<BookDictTreeResponse>?, response: Response<BookDictTreeResponse>?) {
        val res = response?.body()
        // Success requires a non-null response, a 2xx status and a body. Missing any of these
        // counts as an error.
        if (response != null && response.isSuccessful && res != null) {
            callback.onSuccess(res)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
