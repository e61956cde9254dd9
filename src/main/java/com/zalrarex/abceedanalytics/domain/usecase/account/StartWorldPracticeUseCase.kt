/*
 * Starts a world practice for the stored account and reports the result through the callback
 * inherited from UseCase. The request values carry the task id and the user name. The user id is
 * not part of the request; it is read synchronously from AccountRepository. The repository's
 * asynchronous callback is then bridged back to the use case callback.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserWorldPracticeStartResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class StartWorldPracticeUseCase(val rep: AccountRepository) : UseCase<StartWorldPracticeUseCase.RequestValues, StartWorldPracticeUseCase.ResponseValue>() {
    class RequestValues(val id_task: String,
                        val name_user: String) : UseCase.RequestValues
    class ResponseValue(val res : UserWorldPracticeStartResponse) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        // A null request is reported as UNKNOWN, and the method returns before the repository is
        // touched.
        requestValues ?: run {
            this.useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        // The request is sent only when the stored account info has an id_user. A success is
        // wrapped in ResponseValue, and the repository's error type is passed through unchanged.
        rep.syncGetAccountInfo()?.id_user?.also { id_user ->
            rep.startWorldPracticeInfo(id_user, requestValues.id_task, requestValues.name_user,
                                       object : BasicDataSource.Callback<UserWorldPracticeStartResponse> {
                                           override fun onSuccess(response: UserWorldPracticeStartResponse) {
                                               useCaseCallback?.onSuccess(ResponseValue(response))
                                           }
                                           override fun onError(errorType: UseCaseErrorType) {
                                               useCaseCallback?.onError(errorType)
                                           }
                                       })
        }
    }
}
