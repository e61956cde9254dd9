/*
 * Fetches practice info for one task for the current user. It combines the user id from the
 * synchronously read account info with the task id from the request. The repository call is
 * asynchronous. Its result goes to the use case callback: a success wrapped in ResponseValue, an
 * error type passed as received.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserPracticeInfoResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class FindWorldPracticeInfoUseCase(val rep: AccountRepository)
    : UseCase<FindWorldPracticeInfoUseCase.RequestValues,
        FindWorldPracticeInfoUseCase.ResponseValue>() {

    /**
     * The only key given per call. The user side of the lookup always comes from the account info.
     */
    class RequestValues(
            val id_task: String
    ) : UseCase.RequestValues

    class ResponseValue(
            val res: UserPracticeInfoResponse
    ) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        // A null request gives UNKNOWN and returns before the account info is read.
        requestValues ?: run {
            getUseCaseCallback()?.onError(UseCaseErrorType.UNKNOWN)
            return
        }
        rep.syncGetAccountInfo()?.let { info ->
            info.id_user?.let { id_user ->
                rep.findWorldPracticeInfo(
                        id_user,
                        requestValues.id_task,
                        object : BasicDataSource.Callback<UserPracticeInfoResponse> {
                            // This is delivered only if a use case callback is set when the
                            // repository answers.
                            override fun onSuccess(response: UserPracticeInfoResponse) {
                                getUseCaseCallback()?.onSuccess(
                                        ResponseValue(response)
                                )
                            }

                            override fun onError(errorType: UseCaseErrorType) {
                                getUseCaseCallback()?.onError(errorType)
                            }
                        }
                )
            }
        }
    }
}
