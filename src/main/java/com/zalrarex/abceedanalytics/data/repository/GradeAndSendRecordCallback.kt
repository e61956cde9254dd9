/*
 * Retrofit callback whose handlers are both empty, so a failed send is neither retried nor
 * reported, and a successful reply changes no local state.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import com.zalrarex.abceedanalytics.domain.entity.api.common.SendTaskResponse

// The result of the request is ignored.
class GradeAndSendRecordCallback : Callback<SendTaskResponse> {

    override fun onResponse(call: Call<SendTaskResponse>?, response: Response<SendTaskResponse>?) {
    }

    override fun onFailure(call: Call<SendTaskResponse>?, t: Throwable?) {
    }
}
