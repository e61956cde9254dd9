/*
 * Sends a store link request for one book on behalf of the account held by the repository, and
 * passes the outcome to the use case callback. A null request fails at once with UNKNOWN. The
 * account is read synchronously before the send starts.
 */
package com.zalrarex.abceedanalytics.domain.usecase

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserSendStoreLinkResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class ReceiveStoreLinkUseCase(val rep: AccountRepository)  : UseCase<ReceiveStoreLinkUseCase.RequestValues, ReceiveStoreLinkUseCase.ResponseValue>() {
    class RequestValues(val id_book : String) : UseCase.RequestValues
    class ResponseValue(val res : UserSendStoreLinkResponse) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        if  (requestValues == null) {
            // Without this return, the code below would dereference the null request.
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        // When no account info is available, the let block is skipped and neither callback is
        // called.
        rep.syncGetAccountInfo()?.let {
            // The repository's success response is wrapped in ResponseValue, and its error type is
            // forwarded unchanged.
            rep.sendStoreLink(it.id_user ?: "", requestValues.id_book,object: BasicDataSource.Callback<UserSendStoreLinkResponse> {
                override fun onSuccess(response: UserSendStoreLinkResponse) {
                    useCaseCallback?.onSuccess(ResponseValue(response))
                }

                override fun onError(errorType: UseCaseErrorType) {
                    useCaseCallback?.onError(errorType)
                }
            })
        }

    }
}
