package com.zalrarex.abceedanalytics.domain.usecase.common

import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

/**
 * Runs use cases off the caller's thread and hands their results back to the callbacks.
 */
interface UseCaseScheduler {
    fun execute(runnable: Runnable)

    fun <V : UseCase.ResponseValue> notifyResponse(response: V, useCaseCallback: UseCase.UseCaseCallback<V>)

    fun <V : UseCase.ResponseValue> onError(errorType: UseCaseErrorType, useCaseCallback: UseCase.UseCaseCallback<V>)
}
