/*
 * Task progress figures, name and error flag; all default, so TaskDetail() is valid.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson

import com.zalrarex.abceedanalytics.utils.extension.empty

data class TaskDetail(
    val achievementRate: Int = 0,
    val acquireGoal: Int = 0,
    val nameTask: String = String.empty,
    val isError: Boolean = false
)
