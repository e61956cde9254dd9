/*
 * Action that starts a task lesson list; its uid is the task id.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class ConversationTaskLessonListBeginAction(val taskId: String) : FluxAction{
    override fun uid(): String {
        return taskId
    }
}
