/*
 * Maps the Retrofit result of the signed URL request for content parts onto
 * BasicDataSource.Callback. A successful non-null body goes to onSuccess, and anything else goes
 * to onError with UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsSolveType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class BookRepositoryContentsPartsSignedUrlCallback(private val callback: BasicDataSource.Callback<BooksContentsSolveType>) : retrofit2.Callback<BooksContentsSolveType> {
    override fun onFailure(call: retrofit2.Call<BooksContentsSolveType>, t: Throwable) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: retrofit2.Call<BooksContentsSolveType>, response: retrofit2.Response<BooksContentsSolveType>) {
        // The parameters are non-null types here, so only the body needs a null check.
        val body = response.body()
        if (response.isSuccessful && body != null) {
            callback.onSuccess(body)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
