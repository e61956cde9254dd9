/*
 * Passes a successful, non-null practice start body straight to the callback, with nothing cached.
 * Network failures, non-2xx replies and empty bodies are all reported as UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserWorldPracticeStartResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class WorldPracticeInfoCallback(
    private val callback: BasicDataSource.Callback<UserWorldPracticeStartResponse>,
) : Callback<UserWorldPracticeStartResponse> {
    override fun onFailure(call: Call<UserWorldPracticeStartResponse>, t: Throwable) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<UserWorldPracticeStartResponse>, response: Response<UserWorldPracticeStartResponse>) {
        val isodSuccessful = response.isSuccessful
        val body = response.body()
        // The error body is not examined, so server error messages are not distinguished here.
        if (!isodSuccessful || body == null) {
            callback.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        callback.onSuccess(body)
    }
}
