/*
 * Handles the Retrofit reply to a rating request and keeps a cache to fall back on. A successful
 * reply is passed on and then saved through setUserRatingCache. On a network failure, the cached
 * rating for idTab and tabType is served if present, so the caller may get older data instead of
 * an error.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FindRatingCallback(
    private val callback: BasicDataSource.Callback<UserRatingResponse>,
    private val repository: AccountRepository,
    private val idTab: String,
    private val tabType: String,
) : Callback<UserRatingResponse> {
    override fun onFailure(
        call: Call<UserRatingResponse>,
        t: Throwable,
    ) {
        repository.findRatingFromCache(idTab, tabType)?.let {
            callback.onSuccess(it)
        } ?: kotlin.run {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }

    override fun onResponse(
        call: Call<UserRatingResponse>,
        response: Response<UserRatingResponse>,
    ) {
        val rt = response.body()
        if (response.isSuccessful && rt != null) {
            callback.onSuccess(rt)
            repository.setUserRatingCache(rt)
        } else {
            // Server errors do not check the cache, unlike onFailure.
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
