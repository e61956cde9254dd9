/*
 * Wraps a function as an Observer whose equality and hash code follow the wrapped function, so two
 * wrappers around one function count as the same observer.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val function: (Any?)->Unit
): Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // This equals any Observer that is also a FunctionAdapter and holds an equal delegate.
            return this.getFunctionDelegate() == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }

}
