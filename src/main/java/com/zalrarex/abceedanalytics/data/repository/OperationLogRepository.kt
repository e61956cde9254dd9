/*
 * Contract for storing operation logs, listing them and purging those older than a date.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.realm.OperationLog
import java.util.Date

interface OperationLogRepository {

    fun getAll(): List<OperationLog>

    fun insert(log: OperationLog)

    fun deleteExpiredLog(date: Date)
}
