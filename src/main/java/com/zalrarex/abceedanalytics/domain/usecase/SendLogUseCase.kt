/*
 * Contract for sending user action logs and trial task logs for a given user id.
 */
package com.zalrarex.abceedanalytics.domain.usecase

import com.zalrarex.abceedanalytics.domain.entity.api.user.trialTask.LogTrialTaskType
import com.zalrarex.abceedanalytics.domain.value.UserActionType

interface SendLogUseCase {
    fun sendActionLog(idUser : String, actionType : UserActionType)
    fun sendTaskListLog(idUser: String, idTrialInfo : LogTrialTaskType)
}
