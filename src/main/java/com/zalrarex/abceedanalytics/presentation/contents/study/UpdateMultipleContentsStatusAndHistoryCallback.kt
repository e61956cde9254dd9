/*
 * Takes the same contents-status update response as the other status callbacks and ignores both
 * outcomes, so callers get no signal when an update fails.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class UpdateMultipleContentsStatusAndHistoryCallback :
    UseCase.UseCaseCallback<UpdateContentsStatusUseCase.ResponseValue> {

    override fun onSuccess(response: UpdateContentsStatusUseCase.ResponseValue) {
        // 何もしない
    }

    override fun onError(errorType: UseCaseErrorType) {
        // 何もしない
    }
}
