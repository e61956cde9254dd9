/*
 * Decides where a home task leads, based only on fields of its TaskInfo. resolve checks the cases
 * in a fixed order and returns the first one that matches.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.detail.TaskInfo

sealed interface HomeTaskRoute {
    data class TaskList(val taskId: String) : HomeTaskRoute
    data class StandaloneFreeTalkLearningStart(
        val taskId: String,
        val situationId: Int,
        val isOriginalSituation: Boolean,
    ) : HomeTaskRoute

    /**
     * Carries no task id, so the destination must get the task from elsewhere.
     */
    data object TaskDetail : HomeTaskRoute

    data class ConversationHome(val taskId: String) : HomeTaskRoute

    companion object {
        fun resolve(taskInfo: TaskInfo): HomeTaskRoute {
            val standaloneFreeTalk = taskInfo.standalone_free_talk
            // Order matters. A parent task goes to TaskList even if it also has a standalone free
            // talk or a conversation, and a standalone free talk wins over a conversation.
            return when {
                taskInfo.is_parent -> TaskList(taskInfo.id_task)
                standaloneFreeTalk != null -> StandaloneFreeTalkLearningStart(
                    taskId = taskInfo.id_task,
                    situationId = standaloneFreeTalk.situation_id,
                    isOriginalSituation = standaloneFreeTalk.is_original,
                )

                taskInfo.conversation != null -> ConversationHome(taskInfo.id_task)
                else -> TaskDetail
            }
        }
    }
}
