/*
 * Bridges a Retrofit SendTaskResponse call to a data-source callback, forwarding the body only
 * when the status is successful and a body is present. Unlike the delete callback, it changes no
 * local data.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import com.zalrarex.abceedanalytics.domain.entity.api.common.SendTaskResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class ReSubmitTaskCallback(
    private val callback: BasicDataSource.Callback<SendTaskResponse>
) : Callback<SendTaskResponse> {
    /**
     * The Throwable is dropped, so the caller cannot tell a network failure from a bad reply.
     */
    override fun onFailure(call: Call<SendTaskResponse>?, t: Throwable?) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<SendTaskResponse>?, response: Response<SendTaskResponse>?) {
        val body = response?.body()

        // A 2xx status with a null body, a non-2xx status and a null response all end as UNKNOWN.
        if (response?.isSuccessful == true && body != null) {
            callback.onSuccess(body)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
