/*
 * Completion handler for the daily study time update; the response and error type are both
 * dropped, so a failed time update has no visible effect.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateDailyStudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class UpdateDailyStudyTimesCallback :
    UseCase.UseCaseCallback<UpdateDailyStudyTimeUseCase.ResponseValue> {
    override fun onSuccess(response: UpdateDailyStudyTimeUseCase.ResponseValue) {
        // 何もしない
    }

    override fun onError(errorType: UseCaseErrorType) {
        // 何もしない
    }
}
