/*
 * Posts one action-log request. The Single emits Unit on a 2xx reply and errors otherwise.
 */
package com.zalrarex.abceedanalytics.data.network

import com.zalrarex.abceedanalytics.domain.entity.api.record.ActionLogRequest
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface ActionLogApi {
    @POST("v1/action_logs")
    fun postActionLogs(
        @Body actionLog: ActionLogRequest
    ): Single<Unit>
}
