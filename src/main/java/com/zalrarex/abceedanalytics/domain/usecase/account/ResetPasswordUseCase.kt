/*
 * Asks the account repository to reset the password for the given email and relays the outcome of
 * the repository callback to the use-case callback, wrapping a returned AccountInfo in a
 * ResponseValue.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.Email
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class ResetPasswordUseCase(
    val rep: AccountRepository
) : UseCase<ResetPasswordUseCase.RequestValues, ResetPasswordUseCase.ResponseValue>() {

    class RequestValues(val info: Email) : UseCase.RequestValues

    class ResponseValue(val info: AccountInfo) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        // The let block reports UNKNOWN and then returns from executeUseCase, so a null request
        // never reaches the repository.
        val default = requestValues ?: let {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        rep.resetPassword(default.info, object : BasicDataSource.Callback<AccountInfo> {
            override fun onSuccess(response: AccountInfo) {
                useCaseCallback?.onSuccess(ResponseValue(response))
            }

            // Repository errors arrive already typed and pass through unchanged.
            override fun onError(errorType: UseCaseErrorType) {
                useCaseCallback?.onError(errorType)
            }
        })
    }
}
