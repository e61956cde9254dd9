/*
 * Posts an app-switch event for a task through the event log repository and swallows any failure
 * from it.
 */
package com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog

import com.zalrarex.abceedanalytics.data.repository.TasksEventLogRepository
import com.zalrarex.abceedanalytics.domain.entity.api.tasks.TasksEventLogActionType
import com.zalrarex.abceedanalytics.utils.extension.logError

class TasksEventLogUseCaseImpl(
    private val tasksEventLogRep: TasksEventLogRepository
) : TasksEventLogUseCase {

    // [ App Switch ... ]
    override suspend fun registerAppSwitch(idTask: String) {
        // Any Throwable from the post is logged and not rethrown, so callers never see a failure
        // from this call.
        try {
            tasksEventLogRep.postTasksEventLog(
                idTask = idTask,
                tasksEventType = TasksEventLogActionType.AppSwitch
            )
        } catch (e: Throwable) {
            logError(e)
        }
    }
}
