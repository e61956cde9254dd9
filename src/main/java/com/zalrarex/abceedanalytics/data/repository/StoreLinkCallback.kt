/*
 * Turns the Retrofit result of a store-link request into BasicDataSource.Callback calls, passing
 * only a non-null body from a successful response to onSuccess.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserGetStoreLinkResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StoreLinkCallback(
    private val callback: BasicDataSource.Callback<UserGetStoreLinkResponse>
) : Callback<UserGetStoreLinkResponse> {

    override fun onResponse(
        call: Call<UserGetStoreLinkResponse>,
        response: Response<UserGetStoreLinkResponse>
    ) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            callback.onSuccess(body)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }

    override fun onFailure(
        call: Call<UserGetStoreLinkResponse>,
        t: Throwable
    ) {
        // Transport failures, such as no connection or a response that cannot be converted, land
        // here and become the same UNKNOWN as an HTTP error.
        callback.onError(UseCaseErrorType.UNKNOWN)
    }
}
