/*
 * Fetches the phoneme confirm test of one type for the current account. The user id comes from a
 * synchronous account lookup made before the request. If that lookup yields null, the request is
 * not sent and UNKNOWN is reported; otherwise the repository's result or error is forwarded to the
 * use case callback.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.confirm.BookPhonemeConfirmTestResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.PhonemeTestType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetBookPhonemeConfirmTestUseCase(val rep: BookRepository, val accountRep: AccountRepository): UseCase<GetBookPhonemeConfirmTestUseCase.RequestValue, GetBookPhonemeConfirmTestUseCase.ResponseValue>() {
    class RequestValue(val phoneme_type: PhonemeTestType): UseCase.RequestValues
    class ResponseValue(val response: BookPhonemeConfirmTestResponse): UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValue?) {
        requestValues?.run {
            // Without account info nothing is requested and UNKNOWN is reported
            val info: AccountInfo = accountRep.syncGetAccountInfo() ?: run {
                getUseCaseCallback()?.onError(UseCaseErrorType.UNKNOWN)
                // Because run is inline, this return leaves executeUseCase itself, so the elvis
                // after the block does not fire and UNKNOWN is reported only once.
                return
            }
            // A null id_user is sent as an empty string rather than stopping the request, and the
            // test type travels as its rawValue.
            rep.getPhonemeConfirmTest(info.id_user ?: "", phoneme_type.rawValue, object : BasicDataSource.Callback<BookPhonemeConfirmTestResponse>{
                override fun onSuccess(response: BookPhonemeConfirmTestResponse) {
                    getUseCaseCallback()?.onSuccess(ResponseValue(response))
                }

                override fun onError(errorType: UseCaseErrorType) {
                    getUseCaseCallback()?.onError(errorType)
                }

            })
        } ?: getUseCaseCallback()?.onError(UseCaseErrorType.UNKNOWN)
    }
}
