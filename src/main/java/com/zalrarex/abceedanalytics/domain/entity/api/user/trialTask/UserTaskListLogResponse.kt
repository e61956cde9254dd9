/*
 * Wraps the trial info returned after logging a task, which may be null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user.trialTask

import com.zalrarex.abceedanalytics.domain.entity.api.user.TrialInfo

data class UserTaskListLogResponse(
    val trial_info: TrialInfo?,
)
