/*
 * Asks the account repository to send the device token when the repository decides one is needed.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase

class SendDeviceTokenIfNeededUseCase(
    val rep: AccountRepository
) : UseCase<SendDeviceTokenIfNeededUseCase.RequestValues, SendDeviceTokenIfNeededUseCase.ResponseValue>() {

    class RequestValues : UseCase.RequestValues

    class ResponseValue : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        // The request is not read, and the use-case callback is never called.
        rep.sendDeviceTokenIfNeeded()
    }
}
