/*
 * Passes a BooksContentsSolveType response straight to BasicDataSource.Callback, using the same
 * rule as ContentsPartsSignedUrlCallback. Success needs a 2xx status plus a non-null body; every
 * other case becomes UseCaseErrorType.UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsSolveType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class ContentsSignedUrlCallback(private val callback: BasicDataSource.Callback<BooksContentsSolveType?>?) :
    Callback<BooksContentsSolveType?> {
    override fun onResponse(
        call: Call<BooksContentsSolveType?>?,
        response: Response<BooksContentsSolveType?>?
    ) {
        val body = response?.body()
        if (response != null && response.isSuccessful && body != null) {
            callback!!.onSuccess(body)
        } else {
            callback!!.onError(UseCaseErrorType.UNKNOWN)
        }
    }

    /**
     * The Throwable is not passed on, so timeouts and body-conversion errors reach the caller as
     * the same UNKNOWN.
     */
    override fun onFailure(call: Call<BooksContentsSolveType?>?, t: Throwable?) {
        callback!!.onError(UseCaseErrorType.UNKNOWN)
    }
}
