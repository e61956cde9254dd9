/*
 * Splits a class's tasks into done and to-do TaskInfo lists.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom.detail

import java.io.Serializable

data class TaskBaseInfo(
    val done_task_list: List<TaskInfo>,
    val todo_task_list: List<TaskInfo>,
) : Serializable
