/*
 * Forwards the reply to a store link send request to BasicDataSource.Callback. A successful reply
 * with a non-null body calls onSuccess; any other reply, and any network failure, calls
 * onError(UseCaseErrorType.UNKNOWN) without reading the error body.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserSendStoreLinkResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

internal class SendStoreLinkCallback(
    private val callback: BasicDataSource.Callback<UserSendStoreLinkResponse>
) : Callback<UserSendStoreLinkResponse> {
    override fun onFailure(call: Call<UserSendStoreLinkResponse>, t: Throwable) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(
        call: Call<UserSendStoreLinkResponse>,
        response: Response<UserSendStoreLinkResponse>
    ) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            callback.onSuccess(body)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
