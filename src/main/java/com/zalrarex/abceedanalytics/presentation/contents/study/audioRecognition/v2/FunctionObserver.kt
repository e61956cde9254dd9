/*
 * Adapts a Kotlin function into a LiveData Observer whose equality follows the wrapped function.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<E>(
    private val function: (E?) -> Unit,
) : Observer<E?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hands the value through unchanged, null included.
     */
    override fun onChanged(value: E?) {
        function.invoke(value)
    }

    /**
     * Matches any Observer that is also a FunctionAdapter with an equal delegate, so two wrappers
     * of one function are treated as the same observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.functionDelegate

    /**
     * Hashes the same delegate used by equals to keep the two consistent.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
