/*
 * Logs the user out through the account repository and reports success at once, synchronously,
 * with an empty response; a null request reports UNKNOWN instead and skips the logout.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.utils.LogUtils

class LogoutUseCase(
    val rep: AccountRepository
) : UseCase<LogoutUseCase.RequestValues, LogoutUseCase.ResponseValue>() {

    class RequestValues : UseCase.RequestValues

    class ResponseValue : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        val default = requestValues ?: return useCaseCallback?.onError(UseCaseErrorType.UNKNOWN) ?: Unit
        LogUtils.TAG(this)
        rep.logout()
        // Success follows logout() directly, with no check of its outcome.
        useCaseCallback?.onSuccess(ResponseValue())
    }
}
