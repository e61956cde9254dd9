/*
 * Lets a plain function be registered as a LiveData Observer, passing each onChanged value
 * straight to it. Two adapters built around the same function instance compare equal and hash
 * alike.
 */
package com.zalrarex.abceedanalytics.presentation.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * functionをObserverとして扱うためのアダプタです。
 * equals()、hashCode()はラップしているfunctionに基づいて比較します。
 */
internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function as Function<*>

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that also implements FunctionAdapter qualifies, not only this class; the
        // wrapped functions are compared with their own equals.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
