/*
 * Sends a task event log to TasksApi, wrapping the action type in a TasksEventLogRequest for the
 * given task id.
 */
package com.zalrarex.abceedanalytics.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.zalrarex.abceedanalytics.data.network.TasksApi
import com.zalrarex.abceedanalytics.domain.entity.api.tasks.TasksEventLogActionType
import com.zalrarex.abceedanalytics.domain.entity.api.tasks.TasksEventLogRequest

class TasksEventLogRepositoryImpl(
    private val tasksEventLogApi: TasksApi
) : TasksEventLogRepository {
    override suspend fun postTasksEventLog(idTask: String, tasksEventType: TasksEventLogActionType) {
        // Runs the request on Dispatchers.IO, so callers can suspend here from the main thread;
        // any exception the request throws reaches the caller.
        withContext(Dispatchers.IO) {
            tasksEventLogApi.postTasksEventLog(
                idTask = idTask,
                body = TasksEventLogRequest(action_type = tasksEventType)
            )
        }
    }
}
