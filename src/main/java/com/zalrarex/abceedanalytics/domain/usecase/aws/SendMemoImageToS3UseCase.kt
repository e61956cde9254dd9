/*
 * Uploads a memo image for one test question to S3 for the current user and passes the result on
 * to useCaseCallback. It follows the book image upload's flow: a null request reports UNKNOWN, and
 * the user id comes from the account repository. The repository's String response becomes
 * ResponseValue.url.
 */
package com.zalrarex.abceedanalytics.domain.usecase.aws

import com.zalrarex.abceedanalytics.data.repository.AWSRepository
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

import java.io.File

class SendMemoImageToS3UseCase(
    val rep: AWSRepository,
    val accountRep: AccountRepository
) : UseCase<SendMemoImageToS3UseCase.RequestValues, SendMemoImageToS3UseCase.ResponseValue>() {
    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }
        accountRep.syncGetAccountInfo()?.id_user?.let {
            // This sendImageToS3 overload takes the test id, part number and question number, all
            // as strings and in that order, before the file. Repository errors pass through with
            // their original UseCaseErrorType. A missing id_user skips the call and fires no
            // callback.
            rep.sendImageToS3(it, requestValues.id_test, requestValues.num_part, requestValues.num_question, requestValues.image, object : BasicDataSource.Callback<String> {
                override fun onSuccess(response: String) {
                    useCaseCallback?.onSuccess(ResponseValue(response))
                }
                override fun onError(errorType: UseCaseErrorType) {
                    useCaseCallback?.onError(errorType)
                }
            })
        }
    }

    class RequestValues(val id_test: String, val num_part: String, val num_question: String, val image: File) : UseCase.RequestValues
    class ResponseValue(val url: String) : UseCase.ResponseValue
}
