/*
 * Hands the SimpleResult of a set-review request to BasicDataSource.Callback when the reply is
 * successful and has a body. Network failures, error statuses and empty bodies all become
 * onError(UseCaseErrorType.UNKNOWN).
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

internal class SetReviewCallback(
    private val callback: BasicDataSource.Callback<SimpleResult>
) : Callback<SimpleResult> {
    override fun onFailure(call: Call<SimpleResult>, t: Throwable) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<SimpleResult>, response: Response<SimpleResult>) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            callback.onSuccess(body)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
