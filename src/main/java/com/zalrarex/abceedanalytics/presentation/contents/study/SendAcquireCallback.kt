/*
 * Completion handler for the acquire-sending use case that discards both the response and the
 * error type, leaving the calling screen unaffected by either outcome.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendAcquireUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class SendAcquireCallback : UseCase.UseCaseCallback<SendAcquireUseCase.ResponseValue> {
    override fun onSuccess(response: SendAcquireUseCase.ResponseValue) {
        // 何もしない
    }

    override fun onError(errorType: UseCaseErrorType) {
        // 何もしない
    }
}
