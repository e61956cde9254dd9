/*
 * Contract for recording an app-switch event against a task id.
 */
package com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog

interface TasksEventLogUseCase {

    suspend fun registerAppSwitch(idTask: String)
}
