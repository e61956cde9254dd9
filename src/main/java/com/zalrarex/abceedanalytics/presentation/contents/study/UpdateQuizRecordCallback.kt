/*
 * Completion handler for the quiz record update; success and error are both swallowed, so a failed
 * record update is invisible to the user.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.UpdateQuizRecordUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class UpdateQuizRecordCallback : UseCase.UseCaseCallback<UpdateQuizRecordUseCase.ResponseValue> {
    override fun onSuccess(response: UpdateQuizRecordUseCase.ResponseValue) {
        // 何もしない
    }

    override fun onError(errorType: UseCaseErrorType) {
        // なにもしない
    }
}
