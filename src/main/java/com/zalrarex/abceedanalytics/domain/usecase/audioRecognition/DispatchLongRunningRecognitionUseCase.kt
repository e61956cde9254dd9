/*
 * Use case that starts a long-running recognition through the repository and relays the outcome to
 * its own callback.
 */
package com.zalrarex.abceedanalytics.domain.usecase.audioRecognition

import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

/**
 * 非同步長錄音辨識：發送請求
 */
class DispatchLongRunningRecognitionUseCase(val rep: AudioRecognitionRepository) :
    UseCase<DispatchLongRunningRecognitionUseCase.RequestValues,
            DispatchLongRunningRecognitionUseCase.ResponseValue>() {

    /**
     * A null request never reaches the repository and reports UNKNOWN instead. If no callback is
     * set, both outcomes are dropped silently.
     */
    override fun executeUseCase(requestValues: RequestValues?) {
        requestValues?.let{
            rep.dispatchLongRunningRecognition(
                it.id_record, it.audioFilePath, it.id_test, it.num_part, it.num_question,
                object : BasicDataSource.Callback<String> {
                    // Repository errors pass through with their error type unchanged.
                    override fun onError(errorType: UseCaseErrorType) {
                        this@DispatchLongRunningRecognitionUseCase.useCaseCallback?.onError(errorType)
                    }

                    // The repository's string result is wrapped as ResponseValue.res without
                    // inspection.
                    override fun onSuccess(response: String) {
                        useCaseCallback?.onSuccess(ResponseValue(response))
                    }
                })
        } ?: useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)

    }

    /**
     * Holds the record id and recording file plus the test, part and question, passed to the
     * repository in this order.
     */
    class RequestValues(
        val id_record: String,
        val audioFilePath: String,
        val id_test: String,
        val num_part: Int,
        val num_question: Int
    ) : UseCase.RequestValues
    class ResponseValue(val res: String) : UseCase.ResponseValue
}
