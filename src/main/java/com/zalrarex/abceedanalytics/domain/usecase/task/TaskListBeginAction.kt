/*
 * Dispatched action that starts loading a class's tasks, optionally for one task.
 */
package com.zalrarex.abceedanalytics.domain.usecase.task

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class TaskListBeginAction (
    val idClass: String,
    val currentIdTask: String?
) : FluxAction
