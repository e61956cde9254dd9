/*
 * Holds one action type, whose Moshi JSON name is set on the enum.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.tasks

data class TasksEventLogRequest(
    val action_type: TasksEventLogActionType,
)
