/*
 * Adapts a one-argument function to a LiveData Observer, forwarding each changed value to it.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SimpleMovieStudyContentFragmentLifecycleObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Adapters wrapping the same function compare equal and hash alike, keeping equals and
     * hashCode consistent for observer lookups.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
