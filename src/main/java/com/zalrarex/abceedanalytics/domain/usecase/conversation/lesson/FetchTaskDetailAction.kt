/*
 * Action requesting detail for one task. Its uid is the task id itself.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class FetchTaskDetailAction(
    val taskId: String
) : FluxAction {

    override fun uid(): String {
        return taskId
    }
}
