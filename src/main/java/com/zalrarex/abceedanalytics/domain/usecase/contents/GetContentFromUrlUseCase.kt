/*
 * Reads a file's contents by name through CommonUtils.getFileContentsFromUrl and returns the text
 * wrapped in ResponseValue, or reports UNKNOWN for a null request.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents

import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.utils.CommonUtils

class GetContentFromUrlUseCase(val rep: BookRepository) : UseCase<GetContentFromUrlUseCase.RequestValues, GetContentFromUrlUseCase.ResponseValue>() {
    class RequestValues(
        val file_name: String
    ): UseCase.RequestValues

    class ResponseValue(val res: String): UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        if(requestValues == null) {
            this.useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }else {
            // The read runs on the thread that calls executeUseCase, and the callback fires only
            // after the text has been returned. There is no error path beyond the null check.
            useCaseCallback?.onSuccess(ResponseValue(
                CommonUtils.getFileContentsFromUrl(requestValues.file_name)
            ))
        }
    }
}
