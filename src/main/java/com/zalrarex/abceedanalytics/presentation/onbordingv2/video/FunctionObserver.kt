/*
 * Adapts a plain function into a LiveData Observer whose identity is the wrapped function, and
 * forwards each changed value to it.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * A fresh wrapper around the same function compares equal to one created earlier; hashCode
     * uses the same function so hashing agrees with equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
