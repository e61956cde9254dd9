/*
 * Retrofit callback that forwards a successful book search result. It reports UNKNOWN for network
 * failures, unsuccessful statuses or missing bodies, and it caches nothing.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.search.BooksSearchResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchBooksCallback(
    private val callback: BasicDataSource.Callback<BooksSearchResponse>
) : Callback<BooksSearchResponse> {
    override fun onFailure(call: Call<BooksSearchResponse>, t: Throwable) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<BooksSearchResponse>, response: Response<BooksSearchResponse>?) {
        val res = response?.body()
        if(response == null || !response.isSuccessful || res == null){
            callback.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        callback.onSuccess(res)
    }
}
