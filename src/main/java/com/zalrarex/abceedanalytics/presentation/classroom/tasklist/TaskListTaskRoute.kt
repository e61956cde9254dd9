/*
 * Maps one task and an optional class id to a single destination for the task list, through the
 * companion's resolve, which checks its cases in a fixed order so the first match wins.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.tasklist

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.detail.TaskInfo

sealed interface TaskListTaskRoute {
    data object None : TaskListTaskRoute

    data class TaskDetail(val idClass: String) : TaskListTaskRoute

    data class ConversationHome(val taskId: String) : TaskListTaskRoute

    data class StandaloneFreeTalkLearningStart(
        val taskId: String,
        val situationId: Int,
        val isOriginalSituation: Boolean
    ) : TaskListTaskRoute

    data object Hierarchy : TaskListTaskRoute

    companion object {
        fun resolve(taskInfo: TaskInfo, idClass: String?): TaskListTaskRoute {
            val standaloneFreeTalk = taskInfo.standalone_free_talk

            // A parent task gives Hierarchy even without a class id; with a null class id, free
            // talk and conversation are never reached. For example, a non-parent task with class
            // id "c1", no free talk and a conversation gives ConversationHome with that task's id.
            return when {
                taskInfo.is_parent -> Hierarchy
                idClass == null -> None
                standaloneFreeTalk != null -> StandaloneFreeTalkLearningStart(
                    taskId = taskInfo.id_task,
                    situationId = standaloneFreeTalk.situation_id,
                    isOriginalSituation = standaloneFreeTalk.is_original
                )

                taskInfo.conversation != null -> ConversationHome(taskId = taskInfo.id_task)

                else -> TaskDetail(idClass = idClass)
            }
        }
    }
}
