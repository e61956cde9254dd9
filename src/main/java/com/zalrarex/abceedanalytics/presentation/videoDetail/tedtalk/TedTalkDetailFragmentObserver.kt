/*
 * Adapts a plain (T) -> Unit function into a lifecycle Observer: each change passes the value
 * straight to the function. The function is also exposed as the function delegate, and equality
 * and hashing follow it, so two wrappers around the same function count as one observer.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class TedTalkDetailFragmentObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // Other must be both an Observer and a FunctionAdapter; null or any other object is
        // unequal.
        val otherViewObserver = other as? Observer<*>
        val otherFunctionAdapter = other as? FunctionAdapter
        if (otherViewObserver == null || otherFunctionAdapter == null) {
            return false
        }

        return getFunctionDelegate() == otherFunctionAdapter.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        // Hashing the same delegate keeps hashCode consistent with equals.
        return getFunctionDelegate().hashCode()
    }
}
