/*
 * Asks the repository for a store link for the current user and a destination string chosen by the
 * caller. The user id is read from the account info synchronously before the asynchronous request
 * starts. The repository's response, wrapped in ResponseValue as info, or its error type is passed
 * to the use case callback.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserGetStoreLinkResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetStoreLinkUseCase(val rep: AccountRepository)
    : UseCase<GetStoreLinkUseCase.RequestValues,
        GetStoreLinkUseCase.ResponseValue>() {

    /**
     * The string is passed to the repository unchanged, and it isn't checked here.
     */
    class RequestValues(
        val destination: String
    ) : UseCase.RequestValues

    class ResponseValue(
        val info: UserGetStoreLinkResponse
    ) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        // A null request gives UNKNOWN and returns at once.
        requestValues ?: run {
            getUseCaseCallback()?.onError(UseCaseErrorType.UNKNOWN)
            return
        }
        rep.syncGetAccountInfo()?.let { info ->
            info.id_user?.let { id_user ->
                rep.getStoreLink(
                    id_user,
                    requestValues.destination,
                    object : BasicDataSource.Callback<UserGetStoreLinkResponse> {
                        // This is delivered only if a use case callback is set when the response
                        // arrives.
                        override fun onSuccess(response: UserGetStoreLinkResponse) {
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
