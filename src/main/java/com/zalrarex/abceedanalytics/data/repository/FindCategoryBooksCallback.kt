/*
 * Forwards a category book search result to BasicDataSource.Callback. Only a successful response
 * with a non-null body reaches onSuccess, and every other case becomes UseCaseErrorType.UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.search.BooksSearchResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FindCategoryBooksCallback(private val callback: BasicDataSource.Callback<BooksSearchResponse>) : Callback<BooksSearchResponse> {
    override fun onFailure(call: Call<BooksSearchResponse>?, t: Throwable?) {
        // The cause in t is not passed on.
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<BooksSearchResponse>?, response: Response<BooksSearchResponse>?) {
        val res = response?.body()
        // An empty body with a 2xx status still goes to onError.
        if (response != null && response.isSuccessful && res != null) {
            callback.onSuccess(res)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
