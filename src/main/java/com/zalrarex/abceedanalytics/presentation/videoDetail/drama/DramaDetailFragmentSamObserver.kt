/*
 * Adapts a plain function into a LiveData Observer, so each changed value is passed straight to
 * that function.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class DramaDetailFragmentSamObserver(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Two adapters are equal when they wrap the same function. A new wrapper around an already
     * registered function therefore matches the existing observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter)
            return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * The hash comes from the wrapped function, keeping it consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
