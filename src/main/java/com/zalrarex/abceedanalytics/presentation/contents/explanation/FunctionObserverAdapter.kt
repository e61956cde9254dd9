/*
 * Wraps a Kotlin (T) -> Unit as a lifecycle Observer that forwards each change to the wrapped
 * function.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(event: T) {
        function(event)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality follows the wrapped function: any Observer that is also a FunctionAdapter with an
     * equal delegate compares equal, and any other object never does. hashCode follows the same
     * delegate.
     */
    override fun equals(other: Any?): Boolean = (other as? Observer<*>)?.let {
        (it as? FunctionAdapter)?.functionDelegate == getFunctionDelegate()
    } ?: false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
