/*
 * Realm transaction that saves acquired statuses and, in the same write, stores task-level
 * statuses derived from them. Each status is offered the task details and the task id. Only
 * non-null conversions are collected, and they are written as one batch after the statuses.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus
import com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus
import com.zalrarex.abceedanalytics.utils.LogUtils
import io.realm.Realm

class SyncSetAcquireStatusTransaction(
    private val updatedStatuses: List<AcquiredStatus>,
    private val task: TaskDetailResponse?,
    private val idTask: String?
): Realm.Transaction {
    override fun execute(realm: Realm?) {
        realm?.copyToRealmOrUpdate(updatedStatuses)

        val updatedTasks = mutableListOf<TaskAcquireStatus>()
        updatedStatuses.forEach {
            // task and idTask may both be null and are passed through unchanged. A null result
            // means this status contributes no task record.
            val location = it.convertToTaskModelIfRequired(task, idTask)
            location?.let { l ->
                LogUtils.TAG(this)
                updatedTasks.add(l)
            }
        }

        // The second write runs only when at least one conversion produced a record. Both writes
        // share this transaction, so they commit together.
        if (updatedTasks.size > 0) {
            realm?.copyToRealmOrUpdate(updatedTasks)
        }
    }
}
