/*
 * Carries the user id, task type and tab id for logging a trial task.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user.trialTask

data class UserTaskListLogRequest(
    val id_user: String,
    val id_info: LogTrialTaskType,
    val id_tab: String,
)
