/*
 * Completion handler for the review-sending use case; both the success response and the error type
 * are discarded, so the outcome of the send never reaches the screen.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendReviewUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class NotifyFinishedReviewCallback : UseCase.UseCaseCallback<SendReviewUseCase.ResponseValue> {
    override fun onSuccess(response: SendReviewUseCase.ResponseValue) {
        // 何もしない
    }

    override fun onError(errorType: UseCaseErrorType) {
        // 何もしない
    }
}
