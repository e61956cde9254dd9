/*
 * Forwards the store link reply to BasicDataSource.Callback. Only a successful reply with a
 * non-null body calls onSuccess; a network failure, an error status or an empty body each call
 * onError(UseCaseErrorType.UNKNOWN), and the error body is never read.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserGetStoreLinkResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

internal class GetStoreLinkCallback(
    private val callback: BasicDataSource.Callback<UserGetStoreLinkResponse>
) : Callback<UserGetStoreLinkResponse> {
    override fun onFailure(call: Call<UserGetStoreLinkResponse>, t: Throwable) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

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
}
