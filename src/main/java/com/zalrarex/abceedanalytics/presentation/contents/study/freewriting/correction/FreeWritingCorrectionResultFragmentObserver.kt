/*
 * Adapts a plain (Any?) -> Unit function into a LiveData Observer, forwarding each value to it.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FreeWritingCorrectionResultFragmentObserver(val function: (t: Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        // Equality depends on the wrapped function, so two adapters around the same function
        // compare equal.
        other is Observer<*> && other is FunctionAdapter -> getFunctionDelegate() == other.functionDelegate
        else -> false
    }

    /**
     * Kept consistent with equals by hashing the same delegate.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()
    override fun getFunctionDelegate(): Function<*> = function
}
