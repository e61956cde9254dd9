/*
 * Starts use cases on a scheduler and routes their results back through it: execute fills in the
 * use case's request values and a wrapped callback, then queues run, and the wrapper sends each
 * success or error to the scheduler instead of straight to the caller's callback.
 */
package com.zalrarex.abceedanalytics.domain.usecase.common

import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class UseCaseHandler(private val mUseCaseScheduler: UseCaseScheduler) {

    private fun <V : UseCase.ResponseValue> notifyError(errorType: UseCaseErrorType, useCaseCallback: UseCase.UseCaseCallback<V>) {
        this.mUseCaseScheduler.onError(errorType, useCaseCallback)
    }

    fun <T : UseCase.RequestValues, R : UseCase.ResponseValue> execute(useCase: UseCase<T, R>, values: T, callback: UseCase.UseCaseCallback<R>) {
        useCase.requestValues = values
        // Replacing the caller's callback means the use case never calls it directly; every result
        // goes via notifyResponse or notifyError and so through the scheduler.
        useCase.useCaseCallback = UiCallbackWrapper(callback, this)
        this.mUseCaseScheduler.execute { useCase.run() }
    }

    fun <V : UseCase.ResponseValue> notifyResponse(response: V, useCaseCallback: UseCase.UseCaseCallback<V>) {
        this.mUseCaseScheduler.notifyResponse(response, useCaseCallback)
    }

    private class UiCallbackWrapper<V : UseCase.ResponseValue>(private val mCallback: UseCase.UseCaseCallback<V>, private val mUseCaseHandler: UseCaseHandler) : UseCase.UseCaseCallback<V> {
        override fun onSuccess(response: V) {
            this.mUseCaseHandler.notifyResponse(response, this.mCallback)
        }

        override fun onError(errorType: UseCaseErrorType) {
            this.mUseCaseHandler.notifyError(errorType, this.mCallback)
        }
    }

    companion object {
        private var INSTANCE: UseCaseHandler? = null

        /**
         * Built with a thread pool scheduler on first access and reused afterwards.
         */
        val instance: UseCaseHandler
            get() = INSTANCE
                ?: UseCaseHandler(UseCaseThreadPoolScheduler())
                    .also { INSTANCE = it }
    }
}
