/*
 * Holds the task list texts and the list of tasks; the second text and the expand text may be
 * null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user.trialTask

data class UserTaskListResponse(
    val main_text: String,
    val main_text_2: String?,
    val trial_expand_text: String?,
    val task_list: List<TrialTask>,
)
