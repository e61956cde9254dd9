/*
 * Retrofit callback for action-log posts. It forwards the body of a successful, non-empty reply
 * and reports UNKNOWN for everything else.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class SendActionLogCallback(
    private val callback: BasicDataSource.Callback<SimpleResult>
) : Callback<SimpleResult> {

    /**
     * The failure cause is dropped, and only UNKNOWN reaches the caller.
     */
    override fun onFailure(call: Call<SimpleResult>, t: Throwable) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<SimpleResult>, response: Response<SimpleResult>) {
        val body = response.body()

        // A 2xx status with a null body is still treated as an error.
        if (response.isSuccessful && body != null) {
            callback.onSuccess(body)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
