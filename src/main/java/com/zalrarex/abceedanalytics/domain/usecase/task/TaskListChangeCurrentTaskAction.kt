/*
 * Dispatched action that reloads the task lists for another task id, or for none.
 */
package com.zalrarex.abceedanalytics.domain.usecase.task

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class TaskListChangeCurrentTaskAction (val idTask: String?): FluxAction
