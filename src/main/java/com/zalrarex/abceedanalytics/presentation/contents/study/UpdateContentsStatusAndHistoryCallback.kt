/*
 * Completion handler for the contents-status update use case; both overrides return Unit, so a
 * failed update is neither shown nor retried from here.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class UpdateContentsStatusAndHistoryCallback :
    UseCase.UseCaseCallback<UpdateContentsStatusUseCase.ResponseValue> {

    // 何もしない
    override fun onSuccess(response: UpdateContentsStatusUseCase.ResponseValue) = Unit

    // 何もしない
    override fun onError(errorType: UseCaseErrorType) = Unit
}
