/*
 * Declares a suspending call that logs an action-type event for one task.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.tasks.TasksEventLogActionType

interface TasksEventLogRepository {
    suspend fun postTasksEventLog(idTask: String, tasksEventType: TasksEventLogActionType)
}
