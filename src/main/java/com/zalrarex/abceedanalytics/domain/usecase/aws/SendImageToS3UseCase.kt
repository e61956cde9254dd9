/*
 * Uploads a book image file to S3 for the current user and passes the repository's asynchronous
 * result on to useCaseCallback. executeUseCase checks the request and gets id_user from the
 * account repository. It then hands the book id, the file and the isRecord flag to the AWS
 * repository with a callback. That callback wraps the returned String as ResponseValue.url, or
 * forwards the error type unchanged.
 */
package com.zalrarex.abceedanalytics.domain.usecase.aws

import com.zalrarex.abceedanalytics.data.repository.AWSRepository
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

import java.io.File

class SendImageToS3UseCase(
        val rep: AWSRepository,
        val accountRep: AccountRepository
) : UseCase<SendImageToS3UseCase.RequestValues, SendImageToS3UseCase.ResponseValue>() {
    override fun executeUseCase(requestValues: SendImageToS3UseCase.RequestValues?) {
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }
        // A missing account or id_user skips the upload and fires no callback, unlike a null
        // request, which reports UNKNOWN.
        accountRep.syncGetAccountInfo()?.id_user?.let {
            rep.sendImageToS3(it, requestValues.id_book, requestValues.image, requestValues.isRecord, object : BasicDataSource.Callback<String> {
                override fun onSuccess(response: String) {
                    useCaseCallback?.onSuccess(ResponseValue(response))
                }
                override fun onError(errorType: UseCaseErrorType) {
                    useCaseCallback?.onError(errorType)
                }
            })
        }
    }

    class RequestValues(val id_book: String, val image: File, val isRecord: Boolean) : UseCase.RequestValues
    class ResponseValue(val url: String) : UseCase.ResponseValue
}
