/*
 * Implements the action-log contract by packing the device id and the log list into one request
 * object and passing it to the network API.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.data.network.ActionLogApi
import com.zalrarex.abceedanalytics.domain.entity.api.record.ActionLogData
import com.zalrarex.abceedanalytics.domain.entity.api.record.ActionLogRequest
import io.reactivex.rxjava3.core.Single

class ActionLogRepositoryImpl(private val actionLogApi: ActionLogApi): ActionLogRepository {
    override fun sendActionLog(deviceId: String, actionLogList: List<ActionLogData>): Single<Unit> {
        // Nothing is retried, buffered or mapped here. The API's Single is returned as is, so its
        // errors and timing reach the caller unchanged.
        return actionLogApi.postActionLogs(
            ActionLogRequest(
                deviceId,
                actionLogList
            )
        )
    }
}
