/*
 * Requests a signed URL for an audio album of a test on behalf of the signed-in account. The
 * caller gives id_test and id_album. executeUseCase reads the account info and calls
 * BookRepository.getAudioSignedUrl only when that info yields an id_user. Success wraps the
 * response unchanged. Failures are logged to CrashReporter with the error type and both ids before
 * being forwarded. A null request or a missing user id ends in UNKNOWN without a repository call.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BooksAudioSignedUrlResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.utils.CrashReporter

class GetAudioSignedUrlUseCase(
    val rep: BookRepository,
    val accountRep: AccountRepository
) : UseCase<GetAudioSignedUrlUseCase.RequestValues, GetAudioSignedUrlUseCase.ResponseValue>() {

    class RequestValues(val id_test: String, val id_album: String) : UseCase.RequestValues

    class ResponseValue(val res: BooksAudioSignedUrlResponse) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }
        val info = accountRep.syncGetAccountInfo()
        val id_user = info?.id_user

        // There is no empty-string fallback here, unlike the V3 listing: with no account info or
        // no id_user, the request is not sent.
        if (id_user != null) {
            val callback = object : BasicDataSource.Callback<BooksAudioSignedUrlResponse> {
                override fun onSuccess(response: BooksAudioSignedUrlResponse) {
                    useCaseCallback?.onSuccess(ResponseValue(response))
                }

                override fun onError(errorType: UseCaseErrorType) {
                    // Logging the ids together with the error type ties each failure report to one
                    // test and album.
                    CrashReporter.log("GetAudioSignedUrlUseCase failed: errorType=$errorType, id_test=${requestValues.id_test}, id_album=${requestValues.id_album}")
                    useCaseCallback?.onError(errorType)
                }
            }
            rep.getAudioSignedUrl(requestValues.id_test, requestValues.id_album, id_user, callback)
        } else {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
        }
    }

}
