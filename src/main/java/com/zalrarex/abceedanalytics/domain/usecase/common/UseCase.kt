/*
 * Base for use cases: request values and a callback are stored on the instance first, then run
 * passes those values to the subclass's executeUseCase, which answers through the callback.
 */
package com.zalrarex.abceedanalytics.domain.usecase.common

import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

abstract class UseCase<Q : UseCase.RequestValues, P : UseCase.ResponseValue> {

    var requestValues: Q? = null

    var useCaseCallback: UseCaseCallback<P>? = null

    /**
     * Renamed for the JVM so it doesn't clash with the property's own generated getter.
     */
    @JvmName("useCaseCallbackOrNull")
    fun getUseCaseCallback(): UseCaseCallback<P>? = useCaseCallback

    protected abstract fun executeUseCase(requestValues: Q?)

    internal fun run() {
        executeUseCase(requestValues)
    }

    interface RequestValues
    interface ResponseValue

    interface UseCaseCallback<R> {
        fun onSuccess(response: R)
        fun onError(errorType: UseCaseErrorType)
    }

}
