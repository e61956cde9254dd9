/*
 * Another completion handler over the same contents-status update response; it drops success and
 * error alike, leaving the screen's state unchanged by the result.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class UpdateContentsStatusCallback :
    UseCase.UseCaseCallback<UpdateContentsStatusUseCase.ResponseValue> {
    // 何もしない
    override fun onSuccess(response: UpdateContentsStatusUseCase.ResponseValue) = Unit

    // 何もしない
    override fun onError(errorType: UseCaseErrorType) = Unit

}
