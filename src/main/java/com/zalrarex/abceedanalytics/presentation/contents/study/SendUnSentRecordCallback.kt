/*
 * Completion handler for sending unsent records; success and failure are both ignored, so records
 * that fail to send are not reported from here.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendUnSentRecordUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class SendUnSentRecordCallback : UseCase.UseCaseCallback<SendUnSentRecordUseCase.ResponseValue> {
    override fun onSuccess(response: SendUnSentRecordUseCase.ResponseValue) {
        // 何もしない
    }

    override fun onError(errorType: UseCaseErrorType) {
        // 何もしない
    }
}
