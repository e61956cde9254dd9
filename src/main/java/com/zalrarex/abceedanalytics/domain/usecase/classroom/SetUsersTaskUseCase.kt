/*
 * Passes a task detail to the account repository, then reports an empty success response; without
 * request values it reports an unknown error and skips the repository.
 */
package com.zalrarex.abceedanalytics.domain.usecase.classroom

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetail
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class SetUsersTaskUseCase(val rep: AccountRepository) : UseCase<SetUsersTaskUseCase.RequestValues, SetUsersTaskUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {

        val value = requestValues ?: run {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        rep.setUsersTaskIfRequired(value.task)
        // Success is sent as soon as the repository call returns, since that call gives back
        // nothing to check.
        useCaseCallback?.onSuccess(ResponseValue())
    }

    class RequestValues(val task: TaskDetail) : UseCase.RequestValues

    class ResponseValue : UseCase.ResponseValue

}
