/*
 * Wraps a plain function as a LiveData observer whose equality and hash follow the wrapped
 * function. Two wrappers of the same function therefore count as one observer when it is added or
 * removed.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate()
        else false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
