/*
 * Adapts a Retrofit callback to the repository callback for a quiz record upload. On success the
 * parsed SendTaskResponse is passed through unchanged, and no local data is touched.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.zalrarex.abceedanalytics.domain.entity.api.common.SendTaskResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class RecordRepositorySendQuizRecordCallback(
    private val callback: BasicDataSource.Callback<SendTaskResponse>
) : Callback<SendTaskResponse> {
    override fun onFailure(
        call: Call<SendTaskResponse>?,
        t: Throwable?
    ) {
        this.callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(
        call: Call<SendTaskResponse>?,
        response: Response<SendTaskResponse>?
    ) {
        val data = response?.body()
        // Success needs a non-null response, a 2xx status and a non-null body. Every other
        // outcome, including onFailure, becomes UNKNOWN.
        if (response != null && response.isSuccessful && data != null) {
            this.callback.onSuccess(data)
        } else {
            this.callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
