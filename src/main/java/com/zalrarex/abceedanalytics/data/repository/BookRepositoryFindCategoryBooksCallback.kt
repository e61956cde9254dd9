/*
 * Bridges a Retrofit call that searches books by category to the repository's
 * BasicDataSource.Callback. A successful search response is forwarded unchanged, and failed calls,
 * non-2xx statuses and missing bodies all reach onError as UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.search.BooksSearchResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BookRepositoryFindCategoryBooksCallback(
    private val callback: BasicDataSource.Callback<BooksSearchResponse>
) : Callback<BooksSearchResponse> {
    /**
     * Only UNKNOWN is reported, whatever the Throwable says.
     */
    override fun onFailure(call: Call<BooksSearchResponse>?, t: Throwable?) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<BooksSearchResponse>?, response: Response<BooksSearchResponse>?) {
        val res = response?.body()
        // A 2xx status with an empty body is still treated as an error, so onSuccess always gets a
        // response object.
        if (response != null && response.isSuccessful && res != null) {
            callback.onSuccess(res)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
