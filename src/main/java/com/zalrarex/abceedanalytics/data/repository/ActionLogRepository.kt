/*
 * Declares one operation that sends a batch of action logs for a device and reports completion as
 * a Single.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.record.ActionLogData
import io.reactivex.rxjava3.core.Single

interface ActionLogRepository {
    fun sendActionLog(
        deviceId: String,
        actionLogList: List<ActionLogData>
    ): Single<Unit>
}
